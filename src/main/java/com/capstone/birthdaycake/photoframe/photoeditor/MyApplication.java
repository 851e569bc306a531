/*
 * Keeps a static reference to itself for global access through getAppClassIns and initializes
 * Mobile Ads, logging once the SDK reports completion.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    private static MyApplication appClass;

    public static MyApplication getAppClassIns(){
        // Null until onCreate has run.
        return appClass;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appClass = this;

        MobileAds.initialize(this, initializationStatus -> {
            Log.e("TAG", "Loaded Ads");
        });

    }



}
