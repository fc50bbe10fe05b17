/*
 * Stand-in for the in-app billing client: there is no store here, so no item is owned and every
 * purchase ends unpaid. Only a test's own call to markPurchased makes an item owned; owned items
 * are kept in the app's preferences file "billing_stand_in".
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class BillingProcessor {

    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private final SharedPreferences owned;
    private final IBillingHandler handler;

    public interface IBillingHandler {
        void onBillingInitialized();

        void onProductPurchased(String productId);

        void onBillingError(int errorCode, Throwable error);
    }

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.owned = store(context);
        this.handler = handler;
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("billing_stand_in", 0);
    }

    public static void markPurchased(Context context, String productId) {
        store(context).edit().putBoolean(productId, true).apply();
    }

    public void initialize() {
        handler.onBillingInitialized();
    }

    public boolean isPurchased(String productId) {
        return owned.getBoolean(productId, false);
    }

    /**
     * This stub never opens a store screen, unlike the real client.
     */
    public boolean purchase(Activity activity, String productId) {
        if (isPurchased(productId)) {
            handler.onProductPurchased(productId);
        } else {
            handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
        }
        return true;
    }

    public void release() {
    }
}
