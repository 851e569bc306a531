/*
 * Wraps the header_item layout, whose root is itself a TextView with no children to look up.
 * Because bind does no id search, it can fail only on a null view or on a root of some other type.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

import java.util.Objects;

public final class HeaderItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private HeaderItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull View rootView) {
        // This check is needed because casting null succeeds in Java; without it, a null root
        // would produce a binding whose fields are null.
        Objects.requireNonNull(rootView, "rootView");
        // text and the root are the same object, so both fields refer to one TextView.
        TextView text = (TextView) rootView;

        return new HeaderItemBinding((TextView) rootView, text);
    }
}
