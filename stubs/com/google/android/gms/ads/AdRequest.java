/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), written for this project;
 * not the library. A request carries nothing: no ad server is reachable here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
