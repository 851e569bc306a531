/*
 * Binds the activity_sticker layout to typed fields. inflate creates the views and passes the root
 * to bind. bind looks up the four required children by id before calling the private constructor,
 * so no field of an instance is null. A missing child raises a NullPointerException that names its
 * resource.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

/**
 * Binding for activity_sticker: the sticker/printed grid, the colour editor image and the
 * back and done images. The editor and done start hidden.
 */
public final class ActivityStickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final ImageView imageViewEditor;

    @NonNull
    public final RecyclerView recyclerViewMain;

    /**
     * Only bind calls this, so all the arguments have already been null-checked.
     */
    private ActivityStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                   @NonNull ImageView btnDone, @NonNull ImageView imageViewEditor,
                                   @NonNull RecyclerView recyclerViewMain) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.imageViewEditor = imageViewEditor;
        this.recyclerViewMain = recyclerViewMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach: the root stays detached until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false, so inflate returns the
        // layout root itself; the manual addView below attaches it when requested.
        View root = inflater.inflate(R.layout.activity_sticker, parent, false);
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
    public static ActivityStickerBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup; a break leaves it set to the missing view's id for
        // the message below.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDone;
            ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.imageViewEditor;
            ImageView imageViewEditor = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEditor == null) {
                break missingId;
            }

            // Looked up like the others; a view with this id but another type fails at this typed
            // assignment with a ClassCastException.
            id = R.id.recyclerViewMain;
            RecyclerView recyclerViewMain = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMain == null) {
                break missingId;
            }

            // The layout root is a LinearLayout; another root type makes this cast throw.
            return new ActivityStickerBinding((LinearLayout) rootView, btnBack, btnDone,
                    imageViewEditor, recyclerViewMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
