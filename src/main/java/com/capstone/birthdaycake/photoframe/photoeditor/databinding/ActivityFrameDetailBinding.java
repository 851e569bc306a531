/*
 * Wraps an inflated activity_frame_detail view tree in one object that holds a typed reference to
 * each of 21 child views, plus the RelativeLayout root. Callers get an instance from inflate,
 * which builds the tree from the layout resource and hands its root to bind, or from bind directly
 * on a tree that already exists. bind resolves every id in a fixed order and either returns a
 * fully populated binding or throws. A caller holding an instance can therefore use every field
 * without null checks, and no field changes after construction.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityFrameDetailBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the view passed to bind, not a child found
     * by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and holds the child view bind found for its id. The declared type
     * must match the view's class in the layout, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ImageView adjust;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout bannerAdView;

    @NonNull
    public final RecyclerView bgColorRecycler;

    @NonNull
    public final ImageView bgcolor;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout containerLayout2;

    @NonNull
    public final SeekBar cornerBar;

    @NonNull
    public final LinearLayout editoption;

    @NonNull
    public final ImageView layout;

    @NonNull
    public final LinearLayout layoutd;

    @NonNull
    public final ImageView ratio;

    @NonNull
    public final ImageView save;

    @NonNull
    public final SeekBar spaceBar;

    @NonNull
    public final LinearLayout spaceLayout;

    @NonNull
    public final ImageView sticker;

    @NonNull
    public final RecyclerView stickerRecycler;

    @NonNull
    public final FrameLayout templateLayout;

    @NonNull
    public final RecyclerView templateView;

    @NonNull
    public final ImageView textBtn;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Only bind calls this, after every argument has passed its null check. Parameters follow
     * field order, so adding a view means changing the fields, this list, the assignments and the
     * call in bind together.
     */
    private ActivityFrameDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adjust,
            @NonNull ImageView back, @NonNull LinearLayout bannerAdView,
            @NonNull RecyclerView bgColorRecycler, @NonNull ImageView bgcolor,
            @NonNull RelativeLayout containerLayout, @NonNull RelativeLayout containerLayout2,
            @NonNull SeekBar cornerBar, @NonNull LinearLayout editoption, @NonNull ImageView layout,
            @NonNull LinearLayout layoutd, @NonNull ImageView ratio, @NonNull ImageView save,
            @NonNull SeekBar spaceBar, @NonNull LinearLayout spaceLayout, @NonNull ImageView sticker,
            @NonNull RecyclerView stickerRecycler, @NonNull FrameLayout templateLayout,
            @NonNull RecyclerView templateView, @NonNull ImageView textBtn,
            @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.adjust = adjust;
        this.back = back;
        this.bannerAdView = bannerAdView;
        this.bgColorRecycler = bgColorRecycler;
        this.bgcolor = bgcolor;
        this.containerLayout = containerLayout;
        this.containerLayout2 = containerLayout2;
        this.cornerBar = cornerBar;
        this.editoption = editoption;
        this.layout = layout;
        this.layoutd = layoutd;
        this.ratio = ratio;
        this.save = save;
        this.spaceBar = spaceBar;
        this.spaceLayout = spaceLayout;
        this.sticker = sticker;
        this.stickerRecycler = stickerRecycler;
        this.templateLayout = templateLayout;
        this.templateView = templateView;
        this.textBtn = textBtn;
        this.toolbar = toolbar;
    }

    /**
     * Returns the view bind received, typed as RelativeLayout through the covariant override.
     * Every public field is a view found beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params from the XML are not
     * applied against any parent.
     */
    @NonNull
    public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in
     * parent.addView.
     */
    @NonNull
    public static ActivityFrameDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than parent, which is what bind
        // needs. Parent is still passed so the root's XML layout params are built for that
        // parent's type.
        View root = inflater.inflate(R.layout.activity_frame_detail, parent, false);
        if (attachToParent) {
            // Attaches after inflation, adding the root as the last child of parent.
            parent.addView(root);
        }
        // A missing child makes bind throw, so a layout that lacks an id fails here, at inflation,
        // rather than on first use of a field.
        return bind(root);
    }

    /**
     * Checks the ids one by one and stops at the first that is not found, so a partial binding is
     * never returned.
     */
    @NonNull
    public static ActivityFrameDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of these lookups decides which id gets reported. If both adjust and
            // toolbar are absent, the block is left at the adjust check, so the exception names
            // adjust.
            id = R.id.adjust;
            ImageView adjust = ViewBindings.findChildViewById(rootView, id);
            if (adjust == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner_adView;
            LinearLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.bgColorRecycler;
            RecyclerView bgColorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bgColorRecycler == null) {
                break missingId;
            }

            id = R.id.bgcolor;
            ImageView bgcolor = ViewBindings.findChildViewById(rootView, id);
            if (bgcolor == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.containerLayout2;
            RelativeLayout containerLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout2 == null) {
                break missingId;
            }

            id = R.id.cornerBar;
            SeekBar cornerBar = ViewBindings.findChildViewById(rootView, id);
            if (cornerBar == null) {
                break missingId;
            }

            id = R.id.editoption;
            LinearLayout editoption = ViewBindings.findChildViewById(rootView, id);
            if (editoption == null) {
                break missingId;
            }

            id = R.id.layout;
            ImageView layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layoutd;
            LinearLayout layoutd = ViewBindings.findChildViewById(rootView, id);
            if (layoutd == null) {
                break missingId;
            }

            id = R.id.ratio;
            ImageView ratio = ViewBindings.findChildViewById(rootView, id);
            if (ratio == null) {
                break missingId;
            }

            id = R.id.save;
            ImageView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.spaceBar;
            SeekBar spaceBar = ViewBindings.findChildViewById(rootView, id);
            if (spaceBar == null) {
                break missingId;
            }

            id = R.id.spaceLayout;
            LinearLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (spaceLayout == null) {
                break missingId;
            }

            id = R.id.sticker;
            ImageView sticker = ViewBindings.findChildViewById(rootView, id);
            if (sticker == null) {
                break missingId;
            }

            id = R.id.stickerRecycler;
            RecyclerView stickerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (stickerRecycler == null) {
                break missingId;
            }

            id = R.id.templateLayout;
            FrameLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
            if (templateLayout == null) {
                break missingId;
            }

            id = R.id.templateView;
            RecyclerView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }

            id = R.id.textBtn;
            ImageView textBtn = ViewBindings.findChildViewById(rootView, id);
            if (textBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a RelativeLayout. Any other root
            // type throws ClassCastException here, even when every child was found.
            return new ActivityFrameDetailBinding((RelativeLayout) rootView, adjust, back, bannerAdView,
                    bgColorRecycler, bgcolor, containerLayout, containerLayout2, cornerBar,
                    editoption, layout, layoutd, ratio, save, spaceBar, spaceLayout, sticker,
                    stickerRecycler, templateLayout, templateView, textBtn, toolbar);
        }
        // Reached only through a break, so id still holds the lookup that failed. getResourceName
        // turns it into the full package:type/entry name for the message, and throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that resource name, not as a
        // null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
