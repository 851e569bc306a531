/*
 * Gives typed access to the item_preview_template_hor layout: a CardView root with an ImageView
 * imageView and a plain View selectedView. The inflate overloads pass the inflated root to bind.
 * bind checks both ids in order and either returns a binding with non-null children or throws with
 * the name of the missing id.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ItemPreviewTemplateHorBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * This field is typed as plain View, so bind accepts whatever view carries this id, and
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View selectedView;

    private ItemPreviewTemplateHorBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
            @NonNull View selectedView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectedView = selectedView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewTemplateHorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout params here; the addView below attaches the view only when
        // asked, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.item_preview_template_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewTemplateHorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // imageView is checked before selectedView, so if both are missing the error names
            // imageView.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            // The root is cast to CardView only after both lookups succeed, so a wrong root type
            // shows up as ClassCastException rather than as a missing id.
            return new ItemPreviewTemplateHorBinding((CardView) rootView, imageView, selectedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
