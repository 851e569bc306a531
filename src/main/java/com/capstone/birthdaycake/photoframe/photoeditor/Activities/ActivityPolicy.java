/*
 * Inflates the layout through view binding and loads a local asset page into its WebView. A
 * WebViewClient set on that WebView is the only code that hides the progress circle, and it does
 * so when loading ends.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivityPolicyBinding;

/**
 * Shows the privacy policy page shipped in the assets; the progress bar hides once it has loaded.
 */
public class ActivityPolicy extends AppCompatActivity {
    ActivityPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so the anonymous client below can still reach the progress circle after
        // onCreate returns.
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(1024);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // GONE, unlike INVISIBLE, also gives the circle's layout space back to the page.
                binding.progressCircular.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl("file:///android_asset/policy.html");
    }
}
