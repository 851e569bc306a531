/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdSize), written for this project;
 * not the library. No ad is ever shown, so a size carries nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
