/*
 * Wraps the view tree of R.layout.ad_loading_animation, exposing only its RelativeLayout root.
 * inflate builds the tree, and bind casts the root without looking up any children.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class AdLoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdLoadingAnimationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingAnimationBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit check is the only guard against a null root
    // before the cast. The cast itself throws ClassCastException if the root is not a
    // RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdLoadingAnimationBinding((RelativeLayout) rootView);
  }
}
