/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError), written for this
 * project; not the library. Every load in this stand-in fails with one, since no ad server is
 * reachable; the app reads nothing from it.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
