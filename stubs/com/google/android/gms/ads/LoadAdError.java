/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError), written for this
 * project; not the library. Every load in this stand-in ends with NETWORK_ERROR.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    // The SDK's AdRequest.ERROR_CODE_NETWORK_ERROR.
    static final int NETWORK_ERROR = 2;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every load reports, since no ad server is reachable. */
    public static LoadAdError noServer() {
        return new LoadAdError(NETWORK_ERROR, "No ad server is reachable");
    }
}
