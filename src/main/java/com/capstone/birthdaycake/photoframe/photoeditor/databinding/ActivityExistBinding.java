/*
 * Gives typed access to the views of the activity_exist layout, including a LottieAnimationView
 * from the Lottie library. Either inflate path ends in bind, which finds six required children by
 * id. bind returns the object only when every one of them is present, and otherwise throws naming
 * the first view it could not find. The binding stores only final references to views inside the
 * inflated hierarchy.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityExistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * btnCanncel and btnRateUs are held as TextView. The layout must declare them as TextView or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView btnCanncel;

    @NonNull
    public final TextView btnRateUs;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView imgmain;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Only bind calls this constructor, so none of the six public fields can be null.
     */
    private ActivityExistBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull LottieAnimationView animationView, @NonNull TextView btnCanncel,
                                 @NonNull TextView btnRateUs, @NonNull FrameLayout flAdplaceholder,
                                 @NonNull ImageView imgmain, @NonNull LinearLayout linearLayout4) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnCanncel = btnCanncel;
        this.btnRateUs = btnRateUs;
        this.flAdplaceholder = flAdplaceholder;
        this.imgmain = imgmain;
        this.linearLayout4 = linearLayout4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExistBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false. Attaching happens below only
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_exist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view still throws here even if the root was already added to parent above.
        return bind(root);
    }

    @NonNull
    public static ActivityExistBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks run in the order the fields are declared, so with several views absent only the
        // earliest is named.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnCanncel;
            TextView btnCanncel = ViewBindings.findChildViewById(rootView, id);
            if (btnCanncel == null) {
                break missingId;
            }

            id = R.id.btnRateUs;
            TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUs == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.imgmain;
            ImageView imgmain = ViewBindings.findChildViewById(rootView, id);
            if (imgmain == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException if the
            // layout's top element is a different type.
            return new ActivityExistBinding((ConstraintLayout) rootView, animationView, btnCanncel,
                    btnRateUs, flAdplaceholder, imgmain, linearLayout4);
        }
        // Reached only through a break. For example, a layout lacking fl_adplaceholder yields a
        // message ending in id/fl_adplaceholder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
