/*
 * Loads a standard banner into a LinearLayout for one activity, hiding the container when the app
 * is purchased, the device is offline or the load fails. The AdView joins the container only after
 * the load succeeds, so nothing half-loaded is shown.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.capstone.birthdaycake.photoframe.photoeditor.MySharedPrfHelper;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdManager {
    private AdView adView;
    private final AppCompatActivity context;

    public BannerAdManager(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void loadAdaptiveBanner(LinearLayout adContainerView) {
        // Purchase is checked first, so purchased users never send a request, even when online.
        if (MySharedPrfHelper.getPrefIns(context).getAppPurchased()) {
            adContainerView.setVisibility(View.GONE);
            return;
        } else if (!isNetworkAvailable(context)) {
            adContainerView.setVisibility(View.GONE);
            return;
        }

        // Initialize AdView and set ad unit ID
        adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.bannerAd));

        // Uses the fixed standard banner size.
        adView.setAdSize(AdSize.BANNER);

        // Load the ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Add the AdView to the container once it has loaded
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the container is hidden; any earlier children stay in it but are not
                // visible.
                adContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // Clear previous views and add the new AdView to the container
                adContainerView.removeAllViews();
                adContainerView.addView(adView);
            }

        });
    }

    /**
     * Takes the container's width in pixels, falling back to the screen width while the container
     * is not laid out and reports 0, then converts to dp; 1080 px at density 3.0 gives 360 dp.
     */
    private AdSize getAdSize(LinearLayout adContainerView) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);

        // Obtain an adaptive ad size for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
