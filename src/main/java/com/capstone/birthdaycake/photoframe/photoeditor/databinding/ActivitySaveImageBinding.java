/*
 * Binds the activity_save_image layout to typed fields. inflate builds the view tree and hands it
 * to bind. bind finds each required child by id and only then calls the private constructor, so
 * every field of an instance is non-null. getRoot returns the LinearLayout root for setContentView
 * or for a parent. A missing child ends binding with a NullPointerException that names its
 * resource.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

/**
 * Binding for activity_save_image: the saved image, the back and home/delete images, the four
 * share images and the banner frame.
 */
public final class ActivitySaveImageBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bannerAdView;

    @NonNull
    public final ImageView btnBackSave;

    @NonNull
    public final ImageView btnFacebook;

    @NonNull
    public final ImageView btnHome;

    @NonNull
    public final ImageView btnInstagram;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ImageView btnWhatsApp;

    @NonNull
    public final ImageView viewImage;

    /**
     * Private: instances come only from bind, which has already null-checked each argument.
     */
    private ActivitySaveImageBinding(@NonNull LinearLayout rootView,
                                     @NonNull FrameLayout bannerAdView,
                                     @NonNull ImageView btnBackSave, @NonNull ImageView btnFacebook,
                                     @NonNull ImageView btnHome, @NonNull ImageView btnInstagram,
                                     @NonNull ImageView btnShare, @NonNull ImageView btnWhatsApp,
                                     @NonNull ImageView viewImage) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.btnBackSave = btnBackSave;
        this.btnFacebook = btnFacebook;
        this.btnHome = btnHome;
        this.btnInstagram = btnInstagram;
        this.btnShare = btnShare;
        this.btnWhatsApp = btnWhatsApp;
        this.viewImage = viewImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with attachToRoot false lets the parent generate the root's
        // layout params. inflate then returns the layout's own root rather than the parent.
        // Attaching is done by hand below, and only when requested.
        View root = inflater.inflate(R.layout.activity_save_image, parent, false);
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
    public static ActivitySaveImageBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was missing.
        int id;
        missingId: {
            id = R.id.banner_adView;
            // Each null check breaks out of the labelled block, which skips the constructor call
            // and goes straight to the throw.
            FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.btnBackSave;
            ImageView btnBackSave = ViewBindings.findChildViewById(rootView, id);
            if (btnBackSave == null) {
                break missingId;
            }

            id = R.id.btnFacebook;
            ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btnHome;
            ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnInstagram;
            ImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btnShare;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnWhatsApp;
            ImageView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (btnWhatsApp == null) {
                break missingId;
            }

            id = R.id.viewImage;
            ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
            if (viewImage == null) {
                break missingId;
            }

            // The layout root is a LinearLayout; another root type makes this cast throw.
            return new ActivitySaveImageBinding((LinearLayout) rootView, bannerAdView, btnBackSave,
                    btnFacebook, btnHome, btnInstagram, btnShare, btnWhatsApp, viewImage);
        }
        // getResourceName gives the full package:type/entry form, so the message names the exact
        // id, e.g. one ending in id/btnShare.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
