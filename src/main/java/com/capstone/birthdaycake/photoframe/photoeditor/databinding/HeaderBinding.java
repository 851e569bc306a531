/*
 * Gives typed access to the header layout: a RelativeLayout root with two children, the ImageView
 * ivback and the TextView tvname. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up both ids in order and either builds the binding
 * or throws with the name of the first id it could not find.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivback;

    @NonNull
    public final TextView tvname;

    /**
     * Private, so bind is the only caller, and it calls this only after both children were found.
     */
    private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivback,
            @NonNull TextView tvname) {
        this.rootView = rootView;
        this.ivback = ivback;
        this.tvname = tvname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below, and when
        // attachToParent is true a non-null parent is required.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // ivback is checked before tvname, so if both are missing the error names ivback.
            id = R.id.ivback;
            ImageView ivback = ViewBindings.findChildViewById(rootView, id);
            if (ivback == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView tvname = ViewBindings.findChildViewById(rootView, id);
            if (tvname == null) {
                break missingId;
            }

            // Throws ClassCastException if the header layout's root is not a RelativeLayout.
            return new HeaderBinding((RelativeLayout) rootView, ivback, tvname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
