/*
 * Binds the activity_main layout: it inflates or accepts a view tree rooted at a ConstraintLayout
 * and collects 23 required child views into final typed fields. The two inflate methods both end
 * in bind, which is the only path to the private constructor. bind walks the ids in declaration
 * order and throws on the first one it cannot find, so any instance has every field set. The root
 * is held privately and exposed through getRoot.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root passed to bind, distinct from the mainView field below, which is a ConstraintLayout
     * child found by its own id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as FrameLayout, so the view with the banner_adView id in this layout must be a
     * FrameLayout or one of its subclasses for bind to succeed.
     */
    @NonNull
    public final FrameLayout bannerAdView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnBorders;

    @NonNull
    public final ImageView btnFilters;

    @NonNull
    public final ImageView btnFrames;

    @NonNull
    public final ImageView btnGallery;

    @NonNull
    public final ImageView btnPrinted;

    @NonNull
    public final ImageView btnSave;

    @NonNull
    public final ImageView btnStickers;

    @NonNull
    public final ImageView btnText;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView imgBorders;

    @NonNull
    public final ImageView imgCakes;

    @NonNull
    public final ImageView imgPickImage;

    /**
     * Declared as TextView, so the imgsave view in the layout must be a TextView for the typed
     * lookup to succeed.
     */
    @NonNull
    public final TextView imgsave;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutRecyclerView;

    /**
     * A separate ConstraintLayout inside the root, looked up by id like the other children. It is
     * not the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    @NonNull
    public final RecyclerView recyclerViewMain;

    @NonNull
    public final TextView tvItemName;

    /**
     * Private, so instances come only from bind, once all 23 lookups have succeeded. Argument
     * order matches field order, and a new view needs a field, a parameter, an assignment and a
     * lookup in bind.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerAdView, @NonNull ImageView btnBack,
            @NonNull ImageView btnBorders, @NonNull ImageView btnFilters,
            @NonNull ImageView btnFrames, @NonNull ImageView btnGallery,
            @NonNull ImageView btnPrinted, @NonNull ImageView btnSave,
            @NonNull ImageView btnStickers, @NonNull ImageView btnText,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgBorders,
            @NonNull ImageView imgCakes, @NonNull ImageView imgPickImage, @NonNull TextView imgsave,
            @NonNull LinearLayout layout, @NonNull LinearLayout layoutButtons,
            @NonNull LinearLayout layoutRecyclerView, @NonNull ConstraintLayout mainView,
            @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerViewFilter,
            @NonNull RecyclerView recyclerViewMain, @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.btnBack = btnBack;
        this.btnBorders = btnBorders;
        this.btnFilters = btnFilters;
        this.btnFrames = btnFrames;
        this.btnGallery = btnGallery;
        this.btnPrinted = btnPrinted;
        this.btnSave = btnSave;
        this.btnStickers = btnStickers;
        this.btnText = btnText;
        this.horizontalScrollView = horizontalScrollView;
        this.imgBorders = imgBorders;
        this.imgCakes = imgCakes;
        this.imgPickImage = imgPickImage;
        this.imgsave = imgsave;
        this.layout = layout;
        this.layoutButtons = layoutButtons;
        this.layoutRecyclerView = layoutRecyclerView;
        this.mainView = mainView;
        this.progressCircular = progressCircular;
        this.recyclerViewFilter = recyclerViewFilter;
        this.recyclerViewMain = recyclerViewMain;
        this.tvItemName = tvItemName;
    }

    /**
     * Returns the ConstraintLayout bind was given. This is the object to attach or set as content,
     * since all the fields live inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment. The root is built
     * without parent-specific layout params.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, because parent.addView is called
     * on it with no check.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when the caller asked to attach, so inflate returns the root
        // itself for bind. Parent is used only to create layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Attaching after inflating gives the same visible result as attaching during
            // inflation, but keeps the root in hand for bind.
            parent.addView(root);
        }
        // If the layout lacks any required id, this call throws and no binding is returned.
        return bind(root);
    }

    /**
     * Each step stores the id before looking it up, so the break that follows a failed lookup
     * leaves the right id behind for the error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id name uses an underscore while the field is camelCase, so renaming the id in
            // the layout means changing this reference, not the field.
            id = R.id.banner_adView;
            FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnBorders;
            ImageView btnBorders = ViewBindings.findChildViewById(rootView, id);
            if (btnBorders == null) {
                break missingId;
            }

            id = R.id.btnFilters;
            ImageView btnFilters = ViewBindings.findChildViewById(rootView, id);
            if (btnFilters == null) {
                break missingId;
            }

            id = R.id.btnFrames;
            ImageView btnFrames = ViewBindings.findChildViewById(rootView, id);
            if (btnFrames == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btnPrinted;
            ImageView btnPrinted = ViewBindings.findChildViewById(rootView, id);
            if (btnPrinted == null) {
                break missingId;
            }

            id = R.id.btnSave;
            ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnStickers;
            ImageView btnStickers = ViewBindings.findChildViewById(rootView, id);
            if (btnStickers == null) {
                break missingId;
            }

            id = R.id.btnText;
            ImageView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.imgBorders;
            ImageView imgBorders = ViewBindings.findChildViewById(rootView, id);
            if (imgBorders == null) {
                break missingId;
            }

            id = R.id.imgCakes;
            ImageView imgCakes = ViewBindings.findChildViewById(rootView, id);
            if (imgCakes == null) {
                break missingId;
            }

            id = R.id.imgPickImage;
            ImageView imgPickImage = ViewBindings.findChildViewById(rootView, id);
            if (imgPickImage == null) {
                break missingId;
            }

            id = R.id.imgsave;
            TextView imgsave = ViewBindings.findChildViewById(rootView, id);
            if (imgsave == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layoutRecyclerView;
            LinearLayout layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecyclerView == null) {
                break missingId;
            }

            id = R.id.mainView;
            ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            // Another id whose name differs from its field: progress_circular maps to
            // progressCircular.
            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.recyclerViewFilter;
            RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            id = R.id.recyclerViewMain;
            RecyclerView recyclerViewMain = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMain == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The cast makes a non-ConstraintLayout root throw ClassCastException even when all 23
            // children were found.
            return new ActivityMainBinding((ConstraintLayout) rootView, bannerAdView, btnBack,
                    btnBorders, btnFilters, btnFrames, btnGallery, btnPrinted, btnSave, btnStickers,
                    btnText, horizontalScrollView, imgBorders, imgCakes, imgPickImage, imgsave,
                    layout, layoutButtons, layoutRecyclerView, mainView, progressCircular,
                    recyclerViewFilter, recyclerViewMain, tvItemName);
        }
        // For example, if btnBack and tvItemName are both absent, the block is left at btnBack, so
        // the message names only btnBack's resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException with the resource name appended to
        // the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
