/*
 * Wraps R.layout.ad_showing_dialog, exposing its RelativeLayout root and the single TextView tv0.
 * inflate builds the tree, and bind either finds tv0 by ID or throws with that ID's resource name.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class AdShowingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv0;

  private AdShowingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv0) {
    this.rootView = rootView;
    this.tv0 = tv0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdShowingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdShowingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent without attaching, so the returned view stays the layout's
    // root, which bind expects. Attaching, if asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_showing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdShowingDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means tv0 was not found, and
    // id still holds its ID for the message.
    missingId: {
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      return new AdShowingDialogBinding((RelativeLayout) rootView, tv0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
