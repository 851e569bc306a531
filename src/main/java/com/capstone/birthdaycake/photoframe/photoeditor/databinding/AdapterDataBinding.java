/*
 * Wraps R.layout.adapter_data, exposing its ConstraintLayout root, an ImageView and a TextView.
 * bind finds the two children by ID and throws with the ID's name if either is absent. It also
 * stores the root a second time as layoutAdapter.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class AdapterDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adpImageView;

  @NonNull
  public final TextView adpTextView;

  /**
   * Same object that getRoot returns; bind fills it from the root itself rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutAdapter;

  private AdapterDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adpImageView,
      @NonNull TextView adpTextView, @NonNull ConstraintLayout layoutAdapter) {
    this.rootView = rootView;
    this.adpImageView = adpImageView;
    this.adpTextView = adpTextView;
    this.layoutAdapter = layoutAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adpImageView is looked up first, so if both children are absent the exception names
      // adpImageView.
      id = R.id.adpImageView;
      ImageView adpImageView = ViewBindings.findChildViewById(rootView, id);
      if (adpImageView == null) {
        break missingId;
      }

      id = R.id.adpTextView;
      TextView adpTextView = ViewBindings.findChildViewById(rootView, id);
      if (adpTextView == null) {
        break missingId;
      }

      // The root needs no lookup, so this field can never be reported absent. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutAdapter = (ConstraintLayout) rootView;

      return new AdapterDataBinding((ConstraintLayout) rootView, adpImageView, adpTextView,
          layoutAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
