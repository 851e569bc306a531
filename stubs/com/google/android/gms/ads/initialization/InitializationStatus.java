/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.InitializationStatus),
 * written for this project; not the library. There are no mediation adapters to report on.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
