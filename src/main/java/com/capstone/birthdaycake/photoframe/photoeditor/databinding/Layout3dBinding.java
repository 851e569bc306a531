/*
 * Gives typed access to the layout_3d layout: a ConstraintLayout root with two CustomSeekBar
 * views, one SeekBar and six TextViews. inflate creates the root and passes it to bind, which
 * looks up all nine ids in order. At the first absent id it stops and throws with that id's
 * resource name; otherwise it returns a binding whose nine child fields are set once and never
 * change. Each lookup result is assigned to a typed local, so a view of another class under one of
 * these ids throws ClassCastException instead of breaking out.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.Classes.CustomSeekBar;
import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class Layout3dBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names copy the ids as written, including the leading capital, so SeekBar3DX here is a
     * field name and not a type.
     */
    @NonNull
    public final CustomSeekBar SeekBar3DX;

    @NonNull
    public final CustomSeekBar SeekBar3DY;

    /**
     * This field is typed as the platform SeekBar, unlike the two CustomSeekBar fields above, so
     * only SeekBar methods are reachable without a cast.
     */
    @NonNull
    public final SeekBar SeekBarOpacity;

    @NonNull
    public final TextView tv3DOpacity;

    @NonNull
    public final TextView tv3DParcent;

    @NonNull
    public final TextView tv3DXLeft;

    @NonNull
    public final TextView tv3DXRight;

    @NonNull
    public final TextView tv3DYLeft;

    @NonNull
    public final TextView tv3DYRight;

    /**
     * All six parameters after SeekBarOpacity are TextView, so swapping two of them in a call
     * would compile and put views in the wrong fields. The return statement in bind uses this same
     * order.
     */
    private Layout3dBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomSeekBar SeekBar3DX, @NonNull CustomSeekBar SeekBar3DY,
            @NonNull SeekBar SeekBarOpacity, @NonNull TextView tv3DOpacity,
            @NonNull TextView tv3DParcent, @NonNull TextView tv3DXLeft,
            @NonNull TextView tv3DXRight, @NonNull TextView tv3DYLeft,
            @NonNull TextView tv3DYRight) {
        this.rootView = rootView;
        this.SeekBar3DX = SeekBar3DX;
        this.SeekBar3DY = SeekBar3DY;
        this.SeekBarOpacity = SeekBarOpacity;
        this.tv3DOpacity = tv3DOpacity;
        this.tv3DParcent = tv3DParcent;
        this.tv3DXLeft = tv3DXLeft;
        this.tv3DXRight = tv3DXRight;
        this.tv3DYLeft = tv3DYLeft;
        this.tv3DYRight = tv3DYRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Layout3dBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Layout3dBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the explicit addView below does the attaching, and
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_3d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Layout3dBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run in field order. If both SeekBar3DX and tv3DYRight are missing, only
            // SeekBar3DX is reported, because the first break ends the search.
            id = R.id.SeekBar3DX;
            CustomSeekBar SeekBar3DX = ViewBindings.findChildViewById(rootView, id);
            if (SeekBar3DX == null) {
                break missingId;
            }

            id = R.id.SeekBar3DY;
            CustomSeekBar SeekBar3DY = ViewBindings.findChildViewById(rootView, id);
            if (SeekBar3DY == null) {
                break missingId;
            }

            id = R.id.SeekBarOpacity;
            // The assignment to SeekBar adds a cast, so a view of another class under this id
            // throws ClassCastException rather than being reported as missing.
            SeekBar SeekBarOpacity = ViewBindings.findChildViewById(rootView, id);
            if (SeekBarOpacity == null) {
                break missingId;
            }

            id = R.id.tv3DOpacity;
            TextView tv3DOpacity = ViewBindings.findChildViewById(rootView, id);
            if (tv3DOpacity == null) {
                break missingId;
            }

            id = R.id.tv3DParcent;
            TextView tv3DParcent = ViewBindings.findChildViewById(rootView, id);
            if (tv3DParcent == null) {
                break missingId;
            }

            id = R.id.tv3DXLeft;
            TextView tv3DXLeft = ViewBindings.findChildViewById(rootView, id);
            if (tv3DXLeft == null) {
                break missingId;
            }

            id = R.id.tv3DXRight;
            TextView tv3DXRight = ViewBindings.findChildViewById(rootView, id);
            if (tv3DXRight == null) {
                break missingId;
            }

            id = R.id.tv3DYLeft;
            TextView tv3DYLeft = ViewBindings.findChildViewById(rootView, id);
            if (tv3DYLeft == null) {
                break missingId;
            }

            id = R.id.tv3DYRight;
            TextView tv3DYRight = ViewBindings.findChildViewById(rootView, id);
            if (tv3DYRight == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes last, so a root of another type fails only
            // after all nine children were found.
            return new Layout3dBinding((ConstraintLayout) rootView, SeekBar3DX, SeekBar3DY,
                    SeekBarOpacity, tv3DOpacity, tv3DParcent, tv3DXLeft, tv3DXRight, tv3DYLeft,
                    tv3DYRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
