/*
 * Holds typed references to the CardView root of the calculate_age_dialog layout and its
 * twenty-one named child views, so callers can use them without looking up ids. An instance comes
 * from one of the two inflate overloads, which inflate the layout and pass the root to bind, or
 * from calling bind directly on a view that is already inflated. The constructor is private, so
 * bind is the one place instances are made. bind resolves every child id in a fixed order and
 * either returns a binding whose child fields were all checked non-null or throws, and all fields
 * are final and set once.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

/**
 * Because it implements ViewBinding, code typed against that interface can still reach the root
 * through getRoot.
 */
public final class CalculateAgeDialogBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, whose return type is narrowed to
     * CardView so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    /**
     * These are the three CardView children; bind looks up each by its own id under the root, and
     * bind throws if the layout lacks any of them.
     */
    @NonNull
    public final CardView cardNextAgeCal;

    @NonNull
    public final CardView cardUpcomingAgeCal;

    @NonNull
    public final CardView cardYearsAgeCal;

    /**
     * This ConstraintLayout child with id constraint is a different view from the root, which is a
     * CardView.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView ivCrossAgeCal;

    @NonNull
    public final ImageView ivShareAgeCal;

    /**
     * The fifteen TextView children start here, and each field name is its layout id in camel
     * case, for example tv_nxt_day_value_age_cal becomes tvNxtDayValueAgeCal. A changed id must
     * therefore be matched here in both the R.id reference and the field.
     */
    @NonNull
    public final TextView tvDayAgeCal;

    @NonNull
    public final TextView tvDayAgeDialog;

    @NonNull
    public final TextView tvMonthAgeCal;

    @NonNull
    public final TextView tvMonthValueAgeCal;

    @NonNull
    public final TextView tvNextBirthAgeCal;

    @NonNull
    public final TextView tvNextMonthAgeCal;

    @NonNull
    public final TextView tvNxtDayAgeCal;

    @NonNull
    public final TextView tvNxtDayValueAgeCal;

    @NonNull
    public final TextView tvNxtMonthsAgeCal;

    @NonNull
    public final TextView tvUpcomingBirthAgeCal;

    @NonNull
    public final TextView tvUpcomingDayAgeCal;

    @NonNull
    public final TextView tvUpcomingYearAgeCal;

    @NonNull
    public final TextView tvYearAgeAgeCal;

    @NonNull
    public final TextView tvYearAgeCal;

    @NonNull
    public final TextView tvYourAgeAgeCal;

    /**
     * The constructor only stores views that bind has already checked and does no lookup of its
     * own. Its argument order must match the order in bind's return statement: most parameters
     * share the TextView type, so swapping two of them would still compile and put views in the
     * wrong fields.
     */
    private CalculateAgeDialogBinding(@NonNull CardView rootView, @NonNull CardView cardNextAgeCal,
            @NonNull CardView cardUpcomingAgeCal, @NonNull CardView cardYearsAgeCal,
            @NonNull ConstraintLayout constraint, @NonNull ImageView ivCrossAgeCal,
            @NonNull ImageView ivShareAgeCal, @NonNull TextView tvDayAgeCal,
            @NonNull TextView tvDayAgeDialog, @NonNull TextView tvMonthAgeCal,
            @NonNull TextView tvMonthValueAgeCal, @NonNull TextView tvNextBirthAgeCal,
            @NonNull TextView tvNextMonthAgeCal, @NonNull TextView tvNxtDayAgeCal,
            @NonNull TextView tvNxtDayValueAgeCal, @NonNull TextView tvNxtMonthsAgeCal,
            @NonNull TextView tvUpcomingBirthAgeCal, @NonNull TextView tvUpcomingDayAgeCal,
            @NonNull TextView tvUpcomingYearAgeCal, @NonNull TextView tvYearAgeAgeCal,
            @NonNull TextView tvYearAgeCal, @NonNull TextView tvYourAgeAgeCal) {
        this.rootView = rootView;
        this.cardNextAgeCal = cardNextAgeCal;
        this.cardUpcomingAgeCal = cardUpcomingAgeCal;
        this.cardYearsAgeCal = cardYearsAgeCal;
        this.constraint = constraint;
        this.ivCrossAgeCal = ivCrossAgeCal;
        this.ivShareAgeCal = ivShareAgeCal;
        this.tvDayAgeCal = tvDayAgeCal;
        this.tvDayAgeDialog = tvDayAgeDialog;
        this.tvMonthAgeCal = tvMonthAgeCal;
        this.tvMonthValueAgeCal = tvMonthValueAgeCal;
        this.tvNextBirthAgeCal = tvNextBirthAgeCal;
        this.tvNextMonthAgeCal = tvNextMonthAgeCal;
        this.tvNxtDayAgeCal = tvNxtDayAgeCal;
        this.tvNxtDayValueAgeCal = tvNxtDayValueAgeCal;
        this.tvNxtMonthsAgeCal = tvNxtMonthsAgeCal;
        this.tvUpcomingBirthAgeCal = tvUpcomingBirthAgeCal;
        this.tvUpcomingDayAgeCal = tvUpcomingDayAgeCal;
        this.tvUpcomingYearAgeCal = tvUpcomingYearAgeCal;
        this.tvYearAgeAgeCal = tvYearAgeAgeCal;
        this.tvYearAgeCal = tvYearAgeCal;
        this.tvYourAgeAgeCal = tvYourAgeAgeCal;
    }

    /**
     * Returns the exact CardView passed to bind; it does not inflate again.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no parent to
     * build layout params for the root from, so layout_ attributes on the root are not applied.
     */
    @NonNull
    public static CalculateAgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static CalculateAgeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, while the actual attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.calculate_age_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all twenty-one child ids under rootView in field order and builds the binding only
     * when every one is found. Example: if the layout lacked tv_month_age_cal but had every
     * earlier id, the eight lookups before it succeed and id holds R.id.tv_month_age_cal when the
     * break fires. The exception then names that resource, and later ids are never checked, so
     * only the first missing one is reported.
     */
    @NonNull
    public static CalculateAgeDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.card_next_age_cal;
            CardView cardNextAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (cardNextAgeCal == null) {
                break missingId;
            }

            id = R.id.card_upcoming_age_cal;
            CardView cardUpcomingAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (cardUpcomingAgeCal == null) {
                break missingId;
            }

            id = R.id.card_years_age_cal;
            CardView cardYearsAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (cardYearsAgeCal == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.iv_cross_age_cal;
            ImageView ivCrossAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossAgeCal == null) {
                break missingId;
            }

            id = R.id.iv_share_age_cal;
            ImageView ivShareAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (ivShareAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_day_age_cal;
            TextView tvDayAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_day_age_dialog;
            TextView tvDayAgeDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAgeDialog == null) {
                break missingId;
            }

            id = R.id.tv_month_age_cal;
            TextView tvMonthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_month_value_age_cal;
            TextView tvMonthValueAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthValueAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_next_birth_age_cal;
            TextView tvNextBirthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvNextBirthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_next_month_age_cal;
            TextView tvNextMonthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvNextMonthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_nxt_day_age_cal;
            TextView tvNxtDayAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvNxtDayAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_nxt_day_value_age_cal;
            TextView tvNxtDayValueAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvNxtDayValueAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_nxt_months_age_cal;
            TextView tvNxtMonthsAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvNxtMonthsAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_upcoming_birth_age_cal;
            TextView tvUpcomingBirthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingBirthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_upcoming_day_age_cal;
            TextView tvUpcomingDayAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingDayAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_upcoming_year_age_cal;
            TextView tvUpcomingYearAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingYearAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_year_age_age_cal;
            TextView tvYearAgeAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvYearAgeAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_year_age_cal;
            TextView tvYearAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvYearAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_your_age_age_cal;
            TextView tvYourAgeAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvYourAgeAgeCal == null) {
                break missingId;
            }

            // The root is cast to CardView, so binding a view whose root has another type fails
            // here with ClassCastException even though every child was found.
            return new CalculateAgeDialogBinding((CardView) rootView, cardNextAgeCal, cardUpcomingAgeCal,
                    cardYearsAgeCal, constraint, ivCrossAgeCal, ivShareAgeCal, tvDayAgeCal, tvDayAgeDialog,
                    tvMonthAgeCal, tvMonthValueAgeCal, tvNextBirthAgeCal, tvNextMonthAgeCal, tvNxtDayAgeCal,
                    tvNxtDayValueAgeCal, tvNxtMonthsAgeCal, tvUpcomingBirthAgeCal, tvUpcomingDayAgeCal,
                    tvUpcomingYearAgeCal, tvYearAgeAgeCal, tvYearAgeCal, tvYourAgeAgeCal);
        }
        // Execution reaches this line only through a break, and id still holds the value of the
        // lookup that failed; getResourceName turns it into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
