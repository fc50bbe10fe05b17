/*
 * Main screen. Three fragments sit in a ViewPager that stays in step with a bottom navigation bar.
 * A no-ads flag is read once from the "status" preferences in onCreate. That flag decides whether
 * a promo dialog appears and whether a Remove Ads menu item is shown. The hajar billing helper is
 * started in onCreate and released in onDestroy. Both the menu item and the dialog button call it
 * to start the remove-ads purchase. OneSignal push ids are logged once they are available.
 */
package id.zalvemex.autotextarabforbb;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.onesignal.OneSignal;

import id.zalvemex.autotextarabforbb.Fragment.AutotextFragment;
import id.zalvemex.autotextarabforbb.Fragment.DPFragment;
import id.zalvemex.autotextarabforbb.Fragment.GalleryFragment;
import id.zalvemex.autotextarabforbb.util.MyBilling;
import id.zalvemex.autotextarabforbb.util.PrefManager;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "id.zalvemex.autotextarabforbb";
    private ViewPager viewPager;

    BottomNavigationView bottomNavigationView;
    AutotextFragment autotextFragment;
    DPFragment dpFragment;
    GalleryFragment galleryFragment;
    MenuItem removeAdsItem;
    MenuItem prevMenuItem;
    SharedPreferences settings;
    /**
     * Set only in onCreate, so later reads see the flag as it was when the activity started.
     */
    Boolean noadsvalue;
    private PrefManager prefManager;
    /**
     * Built during field initialisation with this activity, before onCreate. Its own onCreate is
     * called only after the layout is set.
     */
    MyBilling hajar = new MyBilling(this);
    MyBilling billing;

    static final String ITEM_SKU = "android.test.purchased";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_utama);
        // Called after setContentView and before the flag is read, so the helper is started before
        // any purchase can be requested from the dialog.
        hajar.onCreate();

        settings = getSharedPreferences("status", MODE_PRIVATE);
        noadsvalue = settings.getBoolean(getResources().getString(R.string.noads), false);
        prefManager = new PrefManager(this);

//        Show dialog digunakan untuk menampilkan dialog promosi ke halaman utama
        if (!noadsvalue){
            // Shown only while the no-ads flag is false.
            showDialog();
        }

        viewPager = findViewById(R.id.viewpager);


        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Maps each navigation item to a page index. These indices must match the order in which
        // setupViewPager adds the fragments.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_call:
                                viewPager.setCurrentItem(0);
                                break;
                            case R.id.action_chat:
                                viewPager.setCurrentItem(1);
                                break;
                            case R.id.action_contact:
                                viewPager.setCurrentItem(2);
                                break;

                        }
                        // Returning false tells BottomNavigationView not to mark the item as
                        // selected itself. The checked state is set in onPageSelected once the
                        // page changes.
                        return false;
                    }
                });


        //memberikan listener pada viewPager
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before the first page change there is no previous item, so item 0 is unchecked
                // instead, since it starts out checked.
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                }
                else
                {
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);
                }
                Log.d("page", "onPageSelected: "+position);
                // The page position is used directly as a menu index, so the menu must have at
                // least as many items as the adapter has pages.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                prevMenuItem = bottomNavigationView.getMenu().getItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setupViewPager(viewPager);





//       OneSignal user id and registration id
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String userId, String registrationId) {
                String message = "OneSignal UserID:\n" + userId + "\n\n";
                if (registrationId != null)
                    message += "Google Registration Id:\n" + registrationId;
                else
                    message += "Google Registration Id:\nCould not subscribe for push";

                // Output user id and token
                   Log.e("HASIL NYA", message);
            }
        });
    }



    /**
     * The order of addFragment calls fixes the page indices: autotext is 0, DP is 1 and gallery is
     * 2.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        autotextFragment = new AutotextFragment();
        dpFragment = new DPFragment();
        galleryFragment = new GalleryFragment();

        adapter.addFragment(autotextFragment);
        adapter.addFragment(dpFragment);
        adapter.addFragment(galleryFragment);

        viewPager.setAdapter(adapter);
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Visibility follows the flag read in onCreate, so the item stays visible until the
        // activity is created again with the flag set.
        removeAdsItem = menu.findItem(R.id.remove_ads);

//        Jika belum donasi akan menampilkan Action bar Remove Ads
        if (noadsvalue) {
            removeAdsItem.setVisible(false);
        }
        else {
            removeAdsItem.setVisible(true);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the billing helper release its resources when the activity goes away.
        hajar.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

//        Ketika ada menudi tekan menu remove ads ini akan coba melakukan transaksi
        if(item.getItemId() == R.id.remove_ads) {
            // Starts the purchase, then branches on the flag as it was read at startup, not on the
            // result of this purchase.
            hajar.purchaseRemoveAds();
//            Jika sudah sukses transaksi
            if (noadsvalue) {
                // When the flag is already set, the SplashScreen activity is opened on top of this
                // one.
                Intent i = new Intent(MainActivity.this, SplashScreen.class);
//                Ini untuk memutar image splash screen ketika berhasil transaksi
                startActivity(i);

            }
//            Untuk Proses Purchase Remove Ads
            else
            {
                // Otherwise the billing helper's onCreate runs again.
                hajar.onCreate();
            }

        }

        // The call is always passed on to the superclass, including for the remove-ads item.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Posts to the UI thread, so it can be called from any thread. The dialog has a single OK
     * button that only closes it.
     */
    void alert(final String message) {

        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder bld = new AlertDialog.Builder(MainActivity.this);
                bld.setMessage(message);
                bld.setNeutralButton("OK", null);
                Log.d(TAG, "Showing alert dialog: " + message);
                bld.create().show();
            }
        });
    }

    /**
     * The dialog cannot be cancelled with back or by tapping outside. Only the close button
     * dismisses it.
     */
    public void showDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.promo_dialog);
        Button dialogButton = dialog.findViewById(R.id.confirm_button);
        ImageButton closeButton = dialog.findViewById(R.id.closedialog);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing records the value 1 through PrefManager.setFirstTimeOpen.
                prefManager.setFirstTimeOpen(1);
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same purchase-then-branch steps as the menu item. This button does not
                // dismiss the dialog.
                hajar.purchaseRemoveAds();
                if (noadsvalue) {
                    Intent i = new Intent(MainActivity.this, SplashScreen.class);
                    startActivity(i);
                } else {
                    hajar.onCreate();
                }
            }
        });
        dialog.show();
    }



}
