/*
 * Wraps R.layout.admob_native_view, whose root is a Google Mobile Ads NativeAdView. It exposes a
 * Button, two TextViews, an ImageView and a MediaView found inside that root. The inflate
 * overloads build the tree, and bind looks up the five children by ID in a fixed order. If one is
 * absent, bind throws with the first such ID's resource name; otherwise it returns an instance
 * with every field set.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeViewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * Typed as the Google Mobile Ads MediaView rather than a plain View; the generic lookup in bind
   * returns it already cast to that type.
   */
  @NonNull
  public final MediaView mediaview;

  private AdmobNativeViewBinding(@NonNull NativeAdView rootView, @NonNull Button actionBtn,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull MediaView mediaview) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.mediaview = mediaview;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the NativeAdView
    // root that bind casts. The addView below attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.admob_native_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it is turned into a resource name for the
    // message, so a layout lacking ad_icon fails with a message ending in that resource's name.
    int id;
    missingId: {
      id = R.id.action_btn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.mediaview;
      MediaView mediaview = ViewBindings.findChildViewById(rootView, id);
      if (mediaview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root element
      // to be a NativeAdView and throws ClassCastException otherwise.
      return new AdmobNativeViewBinding((NativeAdView) rootView, actionBtn, adBody, adHeadline,
          adIcon, mediaview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
