package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

/**
 * Binding for activity_select_frame: the frame grid and the banner frame. The toolbar's back
 * image (ivbacktoolbar) is looked up by the activity itself.
 */
public final class ActivitySelectFrameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bannerAdView;

    @NonNull
    public final RecyclerView recyclerViewFrames;

    private ActivitySelectFrameBinding(@NonNull LinearLayout rootView,
                                       @NonNull FrameLayout bannerAdView,
                                       @NonNull RecyclerView recyclerViewFrames) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.recyclerViewFrames = recyclerViewFrames;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order; the first one missing ends the search and is named
     * in the exception.
     */
    @NonNull
    public static ActivitySelectFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_adView;
            FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.recyclerViewFrames;
            RecyclerView recyclerViewFrames = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFrames == null) {
                break missingId;
            }

            // The layout root is a LinearLayout; another root type makes this cast throw.
            return new ActivitySelectFrameBinding((LinearLayout) rootView, bannerAdView,
                    recyclerViewFrames);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
