/*
 * Binds the activity_policy layout, a RelativeLayout root holding a ProgressBar and a WebView that
 * are both required. inflate builds the tree and passes it to bind, which finds both children by
 * id, throws on the first one missing, and otherwise returns an immutable binding.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityPolicyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final WebView webview;

    private ActivityPolicyBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressCircular, @NonNull WebView webview) {
        this.rootView = rootView;
        this.progressCircular = progressCircular;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only two lookups happen here. If both views are missing, progress_circular is the one
        // reported, because it is checked first.
        missingId: {
            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other type fails
            // with ClassCastException.
            return new ActivityPolicyBinding((RelativeLayout) rootView, progressCircular, webview);
        }
        // getResourceName gives the full resource name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
