/*
 * Shows a splash layout for eight seconds while an interstitial ad is prepared through the
 * AppController application object. It then finishes and opens WelcomeActivity. When the no-ads
 * flag is off and an ad has loaded, WelcomeActivity opens only after that ad is closed.
 */
package id.zalvemex.autotextarabforbb;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdListener;

import id.zalvemex.autotextarabforbb.app.AppController;
import id.zalvemex.autotextarabforbb.util.MyBilling;

public class SplashScreen extends Activity {


    /**
     * Delay in milliseconds before leaving the splash, so 8000 is eight seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 8000;
    private AppController admobApp;
    MyBilling hajar = new MyBilling(this);
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        hajar.onCreate();
        this.setContentView(R.layout.splash_screen);
        admobApp = ((AppController) getApplication());
        // Both calls start before the delay begins, giving the ad the full eight seconds to load.
        admobApp.createWallAd();
        admobApp.requestNewInterstitial();

        handler.postDelayed(new Runnable() {
            public void run() {
                finish();
                // The flag is read again when the delay ends, so a purchase finished while the
                // splash was showing skips the ad.
                SharedPreferences settings = getSharedPreferences("status", MODE_PRIVATE);
                Boolean noadsvalue = settings.getBoolean(getResources().getString(R.string.noads), false);
                if(noadsvalue){
                    Intent mainIntent = new Intent(SplashScreen.this, WelcomeActivity.class);
                    SplashScreen.this.startActivity(mainIntent);
                }
                else if (admobApp.isAdLoaded()) {
                    admobApp.displayLoadedAd();
                    // The listener is attached after the ad is displayed. WelcomeActivity is
                    // started only from onAdClosed, so nothing opens if the ad is never closed.
                    admobApp.mInterstitialAd
                            .setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    Intent mainIntent = new Intent(SplashScreen.this, WelcomeActivity.class);
                                    SplashScreen.this.startActivity(mainIntent);

                                }
                            });
            }
            else {
                // Taken when the flag is off and no ad loaded in time. The app goes straight on
                // without an ad.
                Intent mainIntent = new Intent(SplashScreen.this, WelcomeActivity.class);
                SplashScreen.this.startActivity(mainIntent);
            }

            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed runnable, so a splash destroyed early does not start
        // WelcomeActivity or show an ad afterwards.
        handler.removeCallbacksAndMessages(null);
    }}
