/*
 * Stand-in for the ad SDK's AdListener: the callbacks an ad makes on its owner.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
