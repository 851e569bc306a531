/*
 * Initializes Firebase and Mobile Ads at startup, warms interstitial and native ads, and shows an
 * app-open ad when the app as a whole returns to the foreground. Process lifecycle events drive
 * the inner manager: ON_PAUSE starts a load and ON_START shows whatever is loaded, so the first
 * start after launch finds no ad and shows nothing. Activity callbacks keep activityNow and
 * AdsHandler.activity pointing at the latest created or resumed activity, which showAd uses as the
 * ad's host. The manager's loading and showing flags and its cached ad are shared by preload,
 * showAd and the ad SDK callbacks.
 */
package com.capstone.birthdaycake.photoframe.photoeditor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdmobUtil;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdsHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;

public class App extends Application implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Must exist before the process observer sees the app start, since onStateChanged
        // dereferences it without a null check.
        appOpenAdManager = new AppOpenAdManager();

        // Process-level events fire for the whole app rather than per activity, so moving between
        // screens does not trigger an ad.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);

        MobileAds.initialize(this);
        AdmobUtil.preloadInter(this, null);
        AdmobUtil.preloadNative(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Loading while the app goes to the background gives the request time to finish before the
        // next ON_START.
        if (event == Lifecycle.Event.ON_PAUSE) {
            appOpenAdManager.preload();
        } else if (event == Lifecycle.Event.ON_START) {
            // The app comes back to the foreground: an ad shows if one is loaded and none is
            // already showing.
            appOpenAdManager.showAd();
        }
    }

    AppOpenAdManager appOpenAdManager;


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Set on creation as well as on resume, so an ad host exists as soon as the first activity
        // is being built.
        activityNow = activity;
        AdsHandler.activity = activity;
    }

    Activity activityNow;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        activityNow = activity;
        AdsHandler.activity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Inner rather than static, so it can read App's string resources and use App.this as the load
     * context and activityNow as the show host.
     */
    class AppOpenAdManager {

        String adUnit = getString(R.string.admob_app_open);
        boolean isLoading = false;
        boolean isShowing = false;

        void preload() {
            // Prevents duplicate work: a second ON_PAUSE while a request is in flight, an ad is on
            // screen or one is already cached returns without a new request.
            if (isLoading || isShowing || isReady()) return;
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(App.this, adUnit, request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Only the flag is reset and nothing retries here, so the next attempt waits
                    // for the next ON_PAUSE.
                    isLoading = false;
                }

                @Override
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    super.onAdLoaded(appOpenAd);
                    isLoading = false;
                    AppOpenAdManager.this.appOpenAd = appOpenAd;
                }
            });
        }

        AppOpenAd appOpenAd;

        boolean isReady() {
            return appOpenAd != null;
        }

        void showAd() {
            if (!isReady() || isShowing) return;
            isShowing = true;
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A shown app-open ad is single-use, so it is dropped to make isReady false
                    // and let preload fetch a replacement.
                    appOpenAd = null;
                    isShowing = false;
                    preload();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
                    super.onAdFailedToShowFullScreenContent(e);
                    appOpenAd = null;
                    isShowing = false;
                    preload();
                }
            });

            appOpenAd.show(activityNow);
        }
    }


}
