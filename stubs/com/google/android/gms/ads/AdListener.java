/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener), written for this
 * project; not the library.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
