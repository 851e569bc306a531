/*
 * Binds the activity_start_new layout to typed fields. inflate builds the views and passes the
 * root to bind. bind resolves each required child by id in turn, and only after all succeed does
 * it call the private constructor, so no field of an instance is null. getRoot returns the
 * LinearLayout root. A lookup that finds nothing ends binding with a NullPointerException carrying
 * that view's resource name.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

/**
 * Binding for activity_start_new: the home screen's feature buttons, the policy link and the
 * frame that holds the native ad.
 */
public final class ActivityStartNewBinding implements ViewBinding {
    /**
     * getRoot returns this with the covariant LinearLayout type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnPolicy;

    @NonNull
    public final TextView collage;

    @NonNull
    public final FrameLayout framelayout;

    @NonNull
    public final TextView ivCards;

    @NonNull
    public final TextView ivagecal;

    @NonNull
    public final TextView mycreation;

    @NonNull
    public final TextView photocake;

    @NonNull
    public final TextView textphoto;

    /**
     * Reachable only through bind, after every argument has passed its null check.
     */
    private ActivityStartNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPolicy,
                                    @NonNull TextView collage, @NonNull FrameLayout framelayout,
                                    @NonNull TextView ivCards, @NonNull TextView ivagecal,
                                    @NonNull TextView mycreation, @NonNull TextView photocake,
                                    @NonNull TextView textphoto) {
        this.rootView = rootView;
        this.btnPolicy = btnPolicy;
        this.collage = collage;
        this.framelayout = framelayout;
        this.ivCards = ivCards;
        this.ivagecal = ivagecal;
        this.mycreation = mycreation;
        this.photocake = photocake;
        this.textphoto = textphoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller adds the root to a hierarchy, e.g.
        // through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. attachToRoot stays false so that inflate
        // returns the layout's root, and attaching happens below when asked.
        View root = inflater.inflate(R.layout.activity_start_new, parent, false);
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
    public static ActivityStartNewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup breaks out it still holds the id that
        // failed.
        int id;
        missingId: {
            id = R.id.btnPolicy;
            TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.collage;
            TextView collage = ViewBindings.findChildViewById(rootView, id);
            if (collage == null) {
                break missingId;
            }

            // The only non-TextView child here; a view with this id but of another type fails with
            // a ClassCastException at this typed assignment.
            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.ivCards;
            TextView ivCards = ViewBindings.findChildViewById(rootView, id);
            if (ivCards == null) {
                break missingId;
            }

            id = R.id.ivagecal;
            TextView ivagecal = ViewBindings.findChildViewById(rootView, id);
            if (ivagecal == null) {
                break missingId;
            }

            id = R.id.mycreation;
            TextView mycreation = ViewBindings.findChildViewById(rootView, id);
            if (mycreation == null) {
                break missingId;
            }

            id = R.id.photocake;
            TextView photocake = ViewBindings.findChildViewById(rootView, id);
            if (photocake == null) {
                break missingId;
            }

            id = R.id.textphoto;
            TextView textphoto = ViewBindings.findChildViewById(rootView, id);
            if (textphoto == null) {
                break missingId;
            }

            // The layout root is a LinearLayout; another root type makes this cast throw.
            return new ActivityStartNewBinding((LinearLayout) rootView, btnPolicy, collage,
                    framelayout, ivCards, ivagecal, mycreation, photocake, textphoto);
        }
        // The resource name is looked up only on failure, so a successful bind does no name
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch that type also catch a layout
        // that lacks a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
