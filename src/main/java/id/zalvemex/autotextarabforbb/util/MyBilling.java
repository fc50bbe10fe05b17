package id.zalvemex.autotextarabforbb.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;

import id.zalvemex.autotextarabforbb.R;

/**
 * The remove-ads purchase. The constructor only keeps the activity (it may be built before the
 * activity is created, or with none); onCreate connects, and once the item is owned the "status"
 * no-ads flag is set.
 */
public class MyBilling implements BillingProcessor.IBillingHandler {
    static final String ITEM_SKU = "android.test.purchased";

    private final Activity activity;
    private BillingProcessor billingProcessor;

    public MyBilling(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
        // Connecting starts here, so purchaseRemoveAds before onCreate would reach a null
        // processor.
        billingProcessor = new BillingProcessor(activity, null, this);
        billingProcessor.initialize();
    }

    public void purchaseRemoveAds() {
        billingProcessor.purchase(activity, ITEM_SKU);
    }

    public void onDestroy() {
        if (billingProcessor != null) {
            // The null check allows onDestroy to run without onCreate.
            billingProcessor.release();
        }
    }

    @Override
    public void onBillingInitialized() {
        // An item already owned sets the flag on every connect, not only right after a purchase.
        if (billingProcessor.isPurchased(ITEM_SKU)) {
            setNoAds();
        }
    }

    @Override
    public void onProductPurchased(String productId) {
        // productId is not checked, so any purchase reported here sets the flag.
        setNoAds();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.d("MyBilling", "Purchase not completed: " + errorCode);
    }

    private void setNoAds() {
        // This is the same file and key that AutotextFragment reads. The flag is only ever set to
        // true.
        activity.getSharedPreferences("status", Context.MODE_PRIVATE).edit()
                .putBoolean(activity.getString(R.string.noads), true).apply();
    }
}
