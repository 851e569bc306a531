/*
 * Gives typed access to the views of the activity_album layout, whose root must be a
 * ConstraintLayout. The inflate methods inflate the layout, attach it only on request, and hand
 * the root to bind. bind checks seven required child views in a fixed order and builds the object
 * only if all of them are present. The result holds only final references and never changes after
 * it is built.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerAdView;

    @NonNull
    public final AppCompatButton btnCreate;

    @NonNull
    public final ImageView ivbacktoolbar;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView recyclerViewAlbum;

    @NonNull
    public final RelativeLayout relativeToolbar;

    @NonNull
    public final TextView tvCreate;

    /**
     * Private, so every instance comes from bind and all seven public fields are non-null.
     */
    private ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull FrameLayout bannerAdView, @NonNull AppCompatButton btnCreate,
                                 @NonNull ImageView ivbacktoolbar, @NonNull LinearLayout layout,
                                 @NonNull RecyclerView recyclerViewAlbum,
                                 @NonNull RelativeLayout relativeToolbar,
                                 @NonNull TextView tvCreate) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.btnCreate = btnCreate;
        this.ivbacktoolbar = ivbacktoolbar;
        this.layout = layout;
        this.recyclerViewAlbum = recyclerViewAlbum;
        this.relativeToolbar = relativeToolbar;
        this.tvCreate = tvCreate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent. The root is neither attached nor given parent-derived layout params,
        // so the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the root get layout params for that
        // parent. A true attachToParent then needs a non-null parent, which the addView call below
        // uses.
        View root = inflater.inflate(R.layout.activity_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws after the root has already been added when
        // attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The lookups run in declaration order, so if several views are absent only the first one
        // is reported.
        missingId: {
            id = R.id.banner_adView;
            FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            // Ids here mix camelCase and snake_case names exactly as the layout declares them.
            // Renaming a view in the layout means changing its R.id reference here too.
            id = R.id.btnCreate;
            AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.ivbacktoolbar;
            ImageView ivbacktoolbar = ViewBindings.findChildViewById(rootView, id);
            if (ivbacktoolbar == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.recyclerViewAlbum;
            RecyclerView recyclerViewAlbum = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAlbum == null) {
                break missingId;
            }

            id = R.id.relative_toolbar;
            RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (relativeToolbar == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. If it is not,
            // ClassCastException is thrown even though all seven children were found.
            return new ActivityAlbumBinding((ConstraintLayout) rootView, bannerAdView, btnCreate,
                    ivbacktoolbar, layout, recyclerViewAlbum, relativeToolbar, tvCreate);
        }
        // Only a break reaches this point. The resource name is in package:id/entry form, so a
        // missing recyclerViewAlbum produces a message ending in id/recyclerViewAlbum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
