/*
 * Wraps the view tree of R.layout.activity_template in an object whose final fields hold its root
 * RelativeLayout and five child views, so callers reach them without repeated lookups. Either
 * inflate overload builds the tree and passes it to bind, which finds each child by ID and throws
 * if any is absent. bind can also be called directly on a tree that is already inflated.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdView, @NonNull ImageView ivBack, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.ivBack = ivBack;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent is false, so the parent supplies layout
    // params while the returned view stays the layout's own root, which bind needs. Attaching is
    // done by the addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the view that was not
    // found. The labeled block lets each failed lookup jump straight to the exception.
    int id;
    missingId: {
      id = R.id.banner_adView;
      LinearLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local has passed its null check by now; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityTemplateBinding((RelativeLayout) rootView, bannerAdView, ivBack, layout,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
