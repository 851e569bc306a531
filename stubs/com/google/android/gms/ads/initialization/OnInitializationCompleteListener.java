/*
 * Stand-in for Google Mobile Ads
 * (com.google.android.gms.ads.initialization.OnInitializationCompleteListener), written for this
 * project; not the library.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
