/*
 * Wraps the toolbar_main_top layout: a back ImageView and a title TextView found by ID, plus the
 * root RelativeLayout. The inflate overloads produce the tree, and bind checks the two child IDs
 * in order, throwing on the first one absent. relativeToolbar and getRoot both refer to the same
 * root view.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ToolbarMainTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Private; bind is the only caller, passing the root twice, as rootView and relativeToolbar.
   */
  private ToolbarMainTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackToolbar,
      @NonNull RelativeLayout relativeToolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.relativeToolbar = relativeToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards gives the same result as attaching; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainTopBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are searched, so id can only hold iv_back_toolbar or tv_title_toolbar when the
    // block is left early.
    missingId: {
      id = R.id.iv_back_toolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      // This field is the root itself rather than a lookup result, so it cannot be missing; the
      // cast fails only if the root is not a RelativeLayout.
      RelativeLayout relativeToolbar = (RelativeLayout) rootView;

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ToolbarMainTopBinding((RelativeLayout) rootView, ivBackToolbar, relativeToolbar,
          tvTitleToolbar);
    }
    // The exception message includes the full resource name of whichever of the two IDs was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
