/*
 * Binds the activity_pre_splash layout, whose only tracked view is its ConstraintLayout root, so
 * no children are looked up. inflate creates the tree and bind wraps its root, and getRoot hands
 * that root back.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityPreSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPreSplashBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; attaching happens separately, and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_pre_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreSplashBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at runtime, so this explicit check turns a null
        // argument into an immediate NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children to find, the cast is the only other check: a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new ActivityPreSplashBinding((ConstraintLayout) rootView);
    }
}
