/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdError), written for this project;
 * not the library.
 */
package com.google.android.gms.ads;

public class AdError {
}
