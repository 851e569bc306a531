/*
 * Gives typed access to the item_gallery layout: a CardView root holding the AppCompatCheckBox
 * acCheckBoxDelete and the ImageView ivGallery. inflate passes the inflated root to bind. bind
 * finds the two children by id and builds the binding, or throws with the name of the first id it
 * could not find.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ItemGalleryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatCheckBox acCheckBoxDelete;

    /**
     * This field refers to the same CardView as rootView; it is not a separate child view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivGallery;

    private ItemGalleryBinding(@NonNull CardView rootView,
            @NonNull AppCompatCheckBox acCheckBoxDelete, @NonNull CardView cardView,
            @NonNull ImageView ivGallery) {
        this.rootView = rootView;
        this.acCheckBoxDelete = acCheckBoxDelete;
        this.cardView = cardView;
        this.ivGallery = ivGallery;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params; attaching is done separately below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The check box is looked up first, so when both children are missing the error names
            // acCheckBoxDelete.
            id = R.id.acCheckBoxDelete;
            AppCompatCheckBox acCheckBoxDelete = ViewBindings.findChildViewById(rootView, id);
            if (acCheckBoxDelete == null) {
                break missingId;
            }

            // cardView needs no lookup because it is the root itself, so this step can never break
            // out. The cast throws ClassCastException if the root is not a CardView.
            CardView cardView = (CardView) rootView;

            id = R.id.ivGallery;
            ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
            if (ivGallery == null) {
                break missingId;
            }

            // rootView and cardView are passed as the same object, so the binding's root and
            // cardView fields match.
            return new ItemGalleryBinding((CardView) rootView, acCheckBoxDelete, cardView, ivGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
