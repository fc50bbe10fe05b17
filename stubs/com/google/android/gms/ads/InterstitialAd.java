/*
 * Stand-in for the ad SDK's full-screen ad: there is no ad server here, so no ad ever loads and
 * show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here.
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
