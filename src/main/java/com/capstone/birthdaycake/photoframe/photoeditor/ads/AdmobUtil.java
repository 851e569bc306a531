/*
 * Wraps Google Mobile Ads for banner, interstitial and native ads, keeping the loaded interstitial
 * and native ad in static fields shared across the app. Interstitials follow preloadInter then
 * showInter, and showing clears the held ad and can start the next load. Native ads follow
 * preloadNative then showNative, which also requests the next ad and uses a 12 second timer to
 * reopen loading. handler must exist before delayed work is posted, so showInter and showNative
 * call init themselves when it was not run first; the volatile flags are changed from ad callbacks
 * and handler tasks.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class AdmobUtil {
    public static NativeAd nativeAd;
    public static InterstitialAd interAd;

    /**
     * isLoadingNative blocks new native loads, isInterLoading blocks a second interstitial load,
     * and delayed marks that a native reset timer is already pending.
     */
    static volatile boolean isLoadingNative, isInterLoading, delayed;
    static Handler handler;

    public static void init(Context context) {
        // Bound to the main looper, so the delayed dialog dismiss, ad show and flag reset run on
        // the UI thread.
        handler = new Handler(context.getMainLooper());
    }

    // ======================== BANNER ====================================//

    public static void showBanner(Activity context, FrameLayout frame) {
        // A new AdView is made on every call and replaces whatever the frame held.
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(context.getString(R.string.admob_banner));

        mAdView.setAdSize(getAdSize(context));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        frame.setVisibility(View.VISIBLE);
        frame.removeAllViews();
        frame.addView(mAdView);
    }

    /**
     * Converts screen width from pixels to dp for the adaptive size; 1080 px at density 2.75 gives
     * 392 dp.
     */
    static AdSize getAdSize(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = context.getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    // ======================== INTERSTITIAL ====================================//

    public static void preloadInter(Context context, final AdsListener adsListener) {
        // Skips when a load is in flight or an ad is already waiting, so at most one interstitial
        // is held.
        if (isInterLoading || interAd != null) return;
        isInterLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_inter), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interAd = ad;
                        isInterLoading = false;
                        if (adsListener != null) adsListener.onLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure interAd stays null, so a later preloadInter call can try
                        // again.
                        isInterLoading = false;
                        if (adsListener != null) adsListener.onFailed();
                    }
                });
    }

    public static void showInter(Activity activity, final AdsListener listener, final boolean loadAgain) {
        // With no ad ready the caller is told it was dismissed at once, so its next step runs as
        // if the ad had closed.
        if (interAd == null) {
            if (listener != null) listener.onDismissed();
            return;
        }
        if (handler == null) init(activity.getApplicationContext());

        interAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                if (listener != null) listener.onDismissed();
                // Clearing the used ad stops showInter from showing it again and lets
                // preloadInter's guard pass for the next load.
                interAd = null;
                if (loadAgain)
                    preloadInter(activity.getApplicationContext(), null);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                if (listener != null) listener.onDismissed();
                interAd = null;
                if (loadAgain)
                    preloadInter(activity.getApplicationContext(), null);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }
        });

        // A black, non-cancelable full-screen dialog covers the screen for 1500 ms and is
        // dismissed just before the ad is shown.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Light_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_showing_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xff000000));
        dialog.setCancelable(false);
        dialog.show();

        // The ad is taken now: by the time the task runs, a callback may have cleared interAd.
        final InterstitialAd ad = interAd;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                ad.show(activity);
            }
        }, 1500);
    }

    // ======================== NATIVE ====================================//

    public static void preloadNative(Context context) {
        // Once set, this flag stays set after a successful load, so repeated calls do nothing
        // until showNative's timer or a failed load clears it.
        if (isLoadingNative) return;

        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.admob_native))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // The previous native ad is destroyed before being replaced, so only one
                        // is held.
                        if (nativeAd != null)
                            nativeAd.destroy();
                        nativeAd = ad;
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingNative = false;
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build()).build();

        // Set before the request starts so calls made while it loads return early.
        isLoadingNative = true;
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void showNative(FrameLayout frameLayout) {
        if (handler == null)
            init(frameLayout.getContext());

        // Nothing is shown and the frame is left unchanged until an ad has loaded.
        if (nativeAd == null) return;

        LayoutInflater inflater = (LayoutInflater) frameLayout.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_native_view, null);

        TextView tv = adView.findViewById(R.id.ad_headline);
        tv.setText(nativeAd.getHeadline());
        adView.setHeadlineView(tv);

        tv = adView.findViewById(R.id.ad_body);
        tv.setText(nativeAd.getBody());
        adView.setBodyView(tv);

        Button btn = adView.findViewById(R.id.action_btn);
        btn.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(btn);


        MediaView mediaView = adView.findViewById(R.id.mediaview);
        adView.setMediaView(mediaView);

        ImageView icon = adView.findViewById(R.id.ad_icon);
        adView.setIconView(icon);

        // An ad without an icon throws here; AdsHandler.showNative catches it.
        Objects.requireNonNull(nativeAd.getIcon());
        icon.setImageDrawable(nativeAd.getIcon().getDrawable());

        // Bound after every asset view is registered with the ad view.
        adView.setNativeAd(nativeAd);

        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

        // Usually returns at once, since the flag from the last load is still set; the real reload
        // happens on the first showNative after the timer clears it.
        preloadNative(frameLayout.getContext());
        // Only one reset timer is pending at a time; 12000 ms after the first show, both flags
        // clear and the next showNative starts a load.
        if (!delayed) {
            delayed = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    delayed = false;
                    isLoadingNative = false;
                }
            }, 12000);
        }
    }

    /**
     * Empty default methods let callers override only the events they need.
     */
    public interface AdsListener {
        default void onLoaded() {
        }

        default void onFailed() {
        }

        default void onDismissed() {
        }
    }

}
