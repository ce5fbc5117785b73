/*
 * Stand-in for the ad SDK's InterstitialAd, which no registry here serves. There is no ad network
 * behind it, so a requested ad never loads: onAdLoaded is never called and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Asks for an ad; with no ad network there is none to load, so the listener hears nothing. */
    public void loadAd(AdRequest request) {
    }

    /** Shows the loaded ad; none ever loads here. */
    public void show() {
    }
}
