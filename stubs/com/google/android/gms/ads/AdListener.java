/*
 * Stand-in for the ad SDK's AdListener, which no registry here serves: the callbacks that an app
 * overrides to hear about its ads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
