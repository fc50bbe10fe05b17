/*
 * Checks MainActivity under Robolectric on three points. First, its three-page pager and its
 * bottom navigation follow each other in both directions. Second, the promo dialog that appears a
 * second after start leads to a purchase attempt that leaves the "noads" flag false while the item
 * is unowned. Third, an item marked owned before start turns ads, the promo and the remove-ads
 * menu entry off. Each test builds its own activity, and the two helpers rebuild the options menu
 * and read the "status" preferences.
 */
package id.zalvemex.autotextarabforbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pagesAndBottomNavigationFollowEachOther() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertEquals(3, pager.getAdapter().getCount());

        // Selecting contact must move the pager to the last page, index 2, and call must move it
        // back to 0.
        navigation.setSelectedItemId(R.id.action_contact);
        assertEquals(2, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.action_call);
        assertEquals(0, pager.getCurrentItem());

        // The reverse link: paging to 1 must check chat and uncheck call.
        pager.setCurrentItem(1);
        assertTrue(navigation.getMenu().findItem(R.id.action_chat).isChecked());
        assertFalse(navigation.getMenu().findItem(R.id.action_call).isChecked());
    }

    @Test
    public void promoClosesAndPurchaseLeavesAdsOnWhileUnpaid() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Advancing the clock one second lets the delayed promo post, and exactly one dialog may
        // appear.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        promo.findViewById(R.id.confirm_button).performClick();
        assertTrue(removeAdsShown(activity));
        // The item is unowned, so BillingProcessor.purchase reports a user-cancelled error, and
        // noads must stay false.
        shadowOf(activity).clickMenuItem(R.id.remove_ads);
        assertFalse(status(activity).getBoolean(activity.getString(R.string.noads), false));

        // Closing the promo must dismiss it and store first_time_open = 1 in the "autotext"
        // preferences.
        promo.findViewById(R.id.closedialog).performClick();
        assertFalse(promo.isShowing());
        assertEquals(1, activity.getSharedPreferences("autotext", 0).getInt("first_time_open", 0));
    }

    @Test
    public void boughtItemTurnsAdsOff() {
        // Written before setup so that isPurchased returns true while the activity starts.
        BillingProcessor.markPurchased(RuntimeEnvironment.getApplication(), "android.test.purchased");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(status(activity).getBoolean(activity.getString(R.string.noads), false));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(removeAdsShown(activity));
        assertNotNull(activity.findViewById(R.id.list_autotext));
        assertEquals(null, activity.findViewById(R.id.adView));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Idling lets the pager build the third page before its views are looked up.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.gridView));
        assertEquals(null, activity.findViewById(R.id.adViewsssss));
    }

    /**
     * Uses a fresh RoboMenu passed straight to onCreateOptionsMenu, so visibility reflects the
     * activity's current state.
     */
    private static boolean removeAdsShown(MainActivity activity) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.remove_ads).isVisible();
    }

    private static SharedPreferences status(MainActivity activity) {
        return activity.getSharedPreferences("status", Context.MODE_PRIVATE);
    }
}
