/*
 * Wraps an inflated shadow-controls layout so callers get its three seek bars and three labels as
 * typed fields instead of repeated view lookups. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then hands the root to bind. bind resolves each
 * child by id and builds a holder whose fields never change. If the layout lacks any of the six
 * children, bind throws rather than returning a partly filled binding.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

/**
 * Binding for layout_shadows (included in activity_text): the shadow X, Y and radius seek bars
 * and the labels showing their values.
 */
public final class LayoutShadowsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind finds the six public fields below under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar seekBarRadius;

    @NonNull
    public final SeekBar seekBarShadowX;

    @NonNull
    public final SeekBar seekBarShadowY;

    @NonNull
    public final TextView tvParcent;

    @NonNull
    public final TextView tvXRight;

    @NonNull
    public final TextView tvYRight;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
     * for the life of the binding.
     */
    private LayoutShadowsBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarRadius,
                                 @NonNull SeekBar seekBarShadowX, @NonNull SeekBar seekBarShadowY,
                                 @NonNull TextView tvParcent, @NonNull TextView tvXRight,
                                 @NonNull TextView tvYRight) {
        this.rootView = rootView;
        this.seekBarRadius = seekBarRadius;
        this.seekBarShadowX = seekBarShadowX;
        this.seekBarShadowY = seekBarShadowY;
        this.tvParcent = tvParcent;
        this.tvXRight = tvXRight;
        this.tvYRight = tvYRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static LayoutShadowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShadowsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the inflater returns the layout root itself, not
        // the parent, which is what bind needs; the addView below does the attaching. Passing
        // parent still lets the XML layout params resolve against it.
        View root = inflater.inflate(R.layout.layout_shadows, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order; the first one missing ends the search and is named
     * in the exception.
     */
    @NonNull
    public static LayoutShadowsBinding bind(@NonNull View rootView) {
        // After each step id holds the id of the latest lookup, so after a break it names the
        // child that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the exception; only a full run reaches the return.
        missingId: {
            id = R.id.seekBarRadius;
            SeekBar seekBarRadius = ViewBindings.findChildViewById(rootView, id);
            if (seekBarRadius == null) {
                break missingId;
            }

            id = R.id.seekBarShadowX;
            SeekBar seekBarShadowX = ViewBindings.findChildViewById(rootView, id);
            if (seekBarShadowX == null) {
                break missingId;
            }

            id = R.id.seekBarShadowY;
            SeekBar seekBarShadowY = ViewBindings.findChildViewById(rootView, id);
            if (seekBarShadowY == null) {
                break missingId;
            }

            id = R.id.tvParcent;
            TextView tvParcent = ViewBindings.findChildViewById(rootView, id);
            if (tvParcent == null) {
                break missingId;
            }

            id = R.id.tvXRight;
            TextView tvXRight = ViewBindings.findChildViewById(rootView, id);
            if (tvXRight == null) {
                break missingId;
            }

            id = R.id.tvYRight;
            TextView tvYRight = ViewBindings.findChildViewById(rootView, id);
            if (tvYRight == null) {
                break missingId;
            }

            // The layout root is a LinearLayout; another root type makes this cast throw.
            return new LayoutShadowsBinding((LinearLayout) rootView, seekBarRadius, seekBarShadowX,
                    seekBarShadowY, tvParcent, tvXRight, tvYRight);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, a missing radius bar gives a name ending in id/seekBarRadius.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
