/*
 * Static front over AdmobUtil using the stored activity, which must be set before showInter or
 * showBanner. An empty id skips the interstitial and calls onDismissed at once so the caller still
 * continues.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdsHandler {
    public static Activity activity;
    public static void showInter(String id, AdmobUtil.AdsListener listener) {
        if (!id.equals(""))
            AdmobUtil.showInter(activity, listener, true);
        else if (listener != null)
            listener.onDismissed();
    }

    public static void showInter(String id, AdmobUtil.AdsListener listener, Boolean isReload) {
        if (!id.equals(""))
            AdmobUtil.showInter(activity, listener, isReload);
        else if (listener != null)
            listener.onDismissed();
    }

    public static void showBanner(FrameLayout frameLayout) {
        AdmobUtil.showBanner(activity, frameLayout);
    }


    /**
     * Exceptions from showNative, such as an ad with no icon, are printed instead of reaching the
     * caller.
     */
    public static void showNative(FrameLayout frameLayout){
        try {
            AdmobUtil.showNative(frameLayout);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
