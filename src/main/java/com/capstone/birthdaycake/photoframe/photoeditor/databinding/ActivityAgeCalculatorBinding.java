/*
 * Gives typed access to the views of the activity_age_calculator layout. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind finds eighteen required child views by id in a fixed order.
 * It then builds the object from them and the root, or it throws on the first view it cannot find.
 * After that the instance holds nothing but these final references, so it stays usable for as long
 * as the inflated hierarchy does.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout it came from.
 */
public final class ActivityAgeCalculatorBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerAdView;

    @NonNull
    public final AppCompatButton btnCalculateAgeCal;

    @NonNull
    public final AppCompatButton btnClearAgeCal;

    @NonNull
    public final CardView cardBirthAgeCal;

    @NonNull
    public final CardView cardCurrentDateAgeCal;

    @NonNull
    public final ImageView ivBirthAgeCal;

    @NonNull
    public final ImageView ivTodayAgeCal;

    /**
     * Holds the HeaderBinding built from the toolbar view rather than the view itself. Callers
     * reach the header's contents through this object.
     */
    @NonNull
    public final com.capstone.birthdaycake.photoframe.photoeditor.databinding.HeaderBinding toolbar;

    @NonNull
    public final TextView tvBirthMonthAgeCal;

    @NonNull
    public final TextView tvBirthYearAgeCal;

    @NonNull
    public final TextView tvCurrentDayAgeCal;

    @NonNull
    public final TextView tvCurrentMonthAgeCal;

    @NonNull
    public final TextView tvCurrentYearAgeCal;

    @NonNull
    public final TextView tvDayBirthAgeCal;

    @NonNull
    public final TextView tvDeshDayAgeCal;

    @NonNull
    public final TextView tvDeshDayBirthAgeCal;

    @NonNull
    public final TextView tvDeshMonthAgeCal;

    @NonNull
    public final TextView tvDeshMonthBirthAgeCal;

    /**
     * Private, so bind is the only way to get an instance. Every instance therefore has passed all
     * of bind's null checks, and none of the public fields can be null.
     */
    private ActivityAgeCalculatorBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout bannerAdView, @NonNull AppCompatButton btnCalculateAgeCal,
                                         @NonNull AppCompatButton btnClearAgeCal, @NonNull CardView cardBirthAgeCal,
                                         @NonNull CardView cardCurrentDateAgeCal, @NonNull ImageView ivBirthAgeCal,
                                         @NonNull ImageView ivTodayAgeCal,
                                         @NonNull com.capstone.birthdaycake.photoframe.photoeditor.databinding.HeaderBinding toolbar,
                                         @NonNull TextView tvBirthMonthAgeCal, @NonNull TextView tvBirthYearAgeCal,
                                         @NonNull TextView tvCurrentDayAgeCal, @NonNull TextView tvCurrentMonthAgeCal,
                                         @NonNull TextView tvCurrentYearAgeCal, @NonNull TextView tvDayBirthAgeCal,
                                         @NonNull TextView tvDeshDayAgeCal, @NonNull TextView tvDeshDayBirthAgeCal,
                                         @NonNull TextView tvDeshMonthAgeCal,
                                         @NonNull TextView tvDeshMonthBirthAgeCal) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.btnCalculateAgeCal = btnCalculateAgeCal;
        this.btnClearAgeCal = btnClearAgeCal;
        this.cardBirthAgeCal = cardBirthAgeCal;
        this.cardCurrentDateAgeCal = cardCurrentDateAgeCal;
        this.ivBirthAgeCal = ivBirthAgeCal;
        this.ivTodayAgeCal = ivTodayAgeCal;
        this.toolbar = toolbar;
        this.tvBirthMonthAgeCal = tvBirthMonthAgeCal;
        this.tvBirthYearAgeCal = tvBirthYearAgeCal;
        this.tvCurrentDayAgeCal = tvCurrentDayAgeCal;
        this.tvCurrentMonthAgeCal = tvCurrentMonthAgeCal;
        this.tvCurrentYearAgeCal = tvCurrentYearAgeCal;
        this.tvDayBirthAgeCal = tvDayBirthAgeCal;
        this.tvDeshDayAgeCal = tvDeshDayAgeCal;
        this.tvDeshDayBirthAgeCal = tvDeshDayBirthAgeCal;
        this.tvDeshMonthAgeCal = tvDeshMonthAgeCal;
        this.tvDeshMonthBirthAgeCal = tvDeshMonthBirthAgeCal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The root gets no layout params from a container and is not
     * attached, so the caller must place it, for example as activity content.
     */
    @NonNull
    public static ActivityAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so LayoutInflater can build layout params
        // suited to the parent. The actual attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_age_calculator, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a view is missing, the exception is thrown
        // after the root is already attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAgeCalculatorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each lookup sets id before it searches, so only the first missing view is reported. For
        // example, if both banner_adView and toolbar are absent, the message names banner_adView
        // and toolbar is never checked.
        missingId: {
            id = R.id.banner_adView;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself. If a view with this id exists but has an incompatible type, the assignment
            // throws ClassCastException instead of taking the missing-view path.
            FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.btn_calculate_age_cal;
            AppCompatButton btnCalculateAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculateAgeCal == null) {
                break missingId;
            }

            id = R.id.btn_clear_age_cal;
            AppCompatButton btnClearAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (btnClearAgeCal == null) {
                break missingId;
            }

            id = R.id.card_birth_age_cal;
            CardView cardBirthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (cardBirthAgeCal == null) {
                break missingId;
            }

            id = R.id.card_current_date_age_cal;
            CardView cardCurrentDateAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrentDateAgeCal == null) {
                break missingId;
            }

            id = R.id.iv_birth_age_cal;
            ImageView ivBirthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (ivBirthAgeCal == null) {
                break missingId;
            }

            id = R.id.iv_today_age_cal;
            ImageView ivTodayAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayAgeCal == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only the HeaderBinding made from it is stored.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The header is bound here, in the middle of the lookups. Any exception
            // HeaderBinding.bind throws leaves this method before the text views that follow are
            // checked.
            com.capstone.birthdaycake.photoframe.photoeditor.databinding.HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

            id = R.id.tv_birth_month_age_cal;
            TextView tvBirthMonthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthMonthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_birth_year_age_cal;
            TextView tvBirthYearAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthYearAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_current_day_age_cal;
            TextView tvCurrentDayAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDayAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_current_month_age_cal;
            TextView tvCurrentMonthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMonthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_current_year_age_cal;
            TextView tvCurrentYearAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentYearAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_day_birth_age_cal;
            TextView tvDayBirthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDayBirthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_desh_day_age_cal;
            TextView tvDeshDayAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeshDayAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_desh_day_birth_age_cal;
            TextView tvDeshDayBirthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeshDayBirthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_desh_month_age_cal;
            TextView tvDeshMonthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeshMonthAgeCal == null) {
                break missingId;
            }

            id = R.id.tv_desh_month_birth_age_cal;
            TextView tvDeshMonthBirthAgeCal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeshMonthBirthAgeCal == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast can still throw
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityAgeCalculatorBinding((ConstraintLayout) rootView, bannerAdView,
                    btnCalculateAgeCal, btnClearAgeCal, cardBirthAgeCal, cardCurrentDateAgeCal,
                    ivBirthAgeCal, ivTodayAgeCal, binding_toolbar, tvBirthMonthAgeCal,
                    tvBirthYearAgeCal, tvCurrentDayAgeCal, tvCurrentMonthAgeCal, tvCurrentYearAgeCal,
                    tvDayBirthAgeCal, tvDeshDayAgeCal, tvDeshDayBirthAgeCal, tvDeshMonthAgeCal,
                    tvDeshMonthBirthAgeCal);
        }
        // Reached only through a break, with id holding the first view that failed.
        // getResourceName returns the package:id/entry form, so a missing tv_birth_year_age_cal
        // yields a message ending in id/tv_birth_year_age_cal.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carries the failure, so callers can tell it apart from other null
        // dereferences only by this message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
