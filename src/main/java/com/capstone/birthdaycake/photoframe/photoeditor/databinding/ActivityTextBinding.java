/*
 * Holds the view tree of R.layout.activity_text in final fields: a ConstraintLayout root,
 * twenty-two child views and two nested bindings for the sections found under layout_seekBar3D and
 * layout_seekBarShadows. The inflate overloads build the tree and hand it to bind. bind looks up
 * every child by ID in a fixed order and wraps the two sections in their own binding classes. It
 * then either returns a fully populated instance or throws, naming the first ID it could not find.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public final class ActivityTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar SeekBarSize;

  @NonNull
  public final LinearLayout bannerAdView;

  @NonNull
  public final TextView btn3D;

  @NonNull
  public final TextView btnAddtext;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnColors;

  @NonNull
  public final TextView btnGradients;

  @NonNull
  public final TextView btnPatterns;

  @NonNull
  public final TextView btnShaows;

  @NonNull
  public final TextView btnTextFonts;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivDoneText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutAddText;

  /**
   * Holds a binding object for the view found under ID layout_seekBar3D, not the view itself;
   * callers reach that section through this wrapper.
   */
  @NonNull
  public final Layout3dBinding layoutSeekBar3D;

  /**
   * Like layoutSeekBar3D, this holds a LayoutShadowsBinding built from the view with ID
   * layout_seekBarShadows rather than the bare view.
   */
  @NonNull
  public final LayoutShadowsBinding layoutSeekBarShadows;

  @NonNull
  public final LinearLayout layoutTextName;

  @NonNull
  public final RecyclerView recyclerViewText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Arguments follow the same order as the fields and as the lookups in bind. The constructor is
   * private so that only bind creates instances, and only after all its null checks pass.
   */
  private ActivityTextBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar SeekBarSize,
      @NonNull LinearLayout bannerAdView, @NonNull TextView btn3D, @NonNull TextView btnAddtext,
      @NonNull ImageView btnBack, @NonNull TextView btnColors, @NonNull TextView btnGradients,
      @NonNull TextView btnPatterns, @NonNull TextView btnShaows, @NonNull TextView btnTextFonts,
      @NonNull EditText editText, @NonNull Guideline guideline2,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivDoneText,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutAddText,
      @NonNull Layout3dBinding layoutSeekBar3D,
      @NonNull LayoutShadowsBinding layoutSeekBarShadows,
      @NonNull LinearLayout layoutTextName, @NonNull RecyclerView recyclerViewText,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView tvName,
      @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.SeekBarSize = SeekBarSize;
    this.bannerAdView = bannerAdView;
    this.btn3D = btn3D;
    this.btnAddtext = btnAddtext;
    this.btnBack = btnBack;
    this.btnColors = btnColors;
    this.btnGradients = btnGradients;
    this.btnPatterns = btnPatterns;
    this.btnShaows = btnShaows;
    this.btnTextFonts = btnTextFonts;
    this.editText = editText;
    this.guideline2 = guideline2;
    this.horizontalScrollView = horizontalScrollView;
    this.ivDoneText = ivDoneText;
    this.layout = layout;
    this.layoutAddText = layoutAddText;
    this.layoutSeekBar3D = layoutSeekBar3D;
    this.layoutSeekBarShadows = layoutSeekBarShadows;
    this.layoutTextName = layoutTextName;
    this.recyclerViewText = recyclerViewText;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.tvName = tvName;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the layout's root, which bind expects. Attaching is done
    // separately just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when the labeled block is left by break, the
    // message names exactly the view that was absent. Lookups stop at the first failure, so later
    // views are never searched.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. For example, if both btnColors and
      // editText were absent, only btnColors would be reported, because its lookup comes first.
      id = R.id.SeekBarSize;
      SeekBar SeekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarSize == null) {
        break missingId;
      }

      id = R.id.banner_adView;
      LinearLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.btn3D;
      TextView btn3D = ViewBindings.findChildViewById(rootView, id);
      if (btn3D == null) {
        break missingId;
      }

      id = R.id.btnAddtext;
      TextView btnAddtext = ViewBindings.findChildViewById(rootView, id);
      if (btnAddtext == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnColors;
      TextView btnColors = ViewBindings.findChildViewById(rootView, id);
      if (btnColors == null) {
        break missingId;
      }

      id = R.id.btnGradients;
      TextView btnGradients = ViewBindings.findChildViewById(rootView, id);
      if (btnGradients == null) {
        break missingId;
      }

      id = R.id.btnPatterns;
      TextView btnPatterns = ViewBindings.findChildViewById(rootView, id);
      if (btnPatterns == null) {
        break missingId;
      }

      id = R.id.btnShaows;
      TextView btnShaows = ViewBindings.findChildViewById(rootView, id);
      if (btnShaows == null) {
        break missingId;
      }

      id = R.id.btnTextFonts;
      TextView btnTextFonts = ViewBindings.findChildViewById(rootView, id);
      if (btnTextFonts == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivDoneText;
      ImageView ivDoneText = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAddText;
      LinearLayout layoutAddText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddText == null) {
        break missingId;
      }

      id = R.id.layout_seekBar3D;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // wrapping it on the next step.
      View layoutSeekBar3D = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar3D == null) {
        break missingId;
      }
      // Layout3dBinding.bind runs before the shadows lookup, so anything it throws stops binding
      // before any later view is searched.
      Layout3dBinding binding_layoutSeekBar3D = Layout3dBinding.bind(layoutSeekBar3D);

      id = R.id.layout_seekBarShadows;
      View layoutSeekBarShadows = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBarShadows == null) {
        break missingId;
      }
      // Same pattern as the 3D section: the view is found by ID and handed to
      // LayoutShadowsBinding.bind, and only the resulting binding is kept.
      LayoutShadowsBinding binding_layoutSeekBarShadows = LayoutShadowsBinding.bind(layoutSeekBarShadows);

      id = R.id.layoutTextName;
      LinearLayout layoutTextName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextName == null) {
        break missingId;
      }

      id = R.id.recyclerViewText;
      RecyclerView recyclerViewText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      // Every local here has passed its null check. The cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityTextBinding((ConstraintLayout) rootView, SeekBarSize, bannerAdView, btn3D,
          btnAddtext, btnBack, btnColors, btnGradients, btnPatterns, btnShaows, btnTextFonts,
          editText, guideline2, horizontalScrollView, ivDoneText, layout, layoutAddText,
          binding_layoutSeekBar3D, binding_layoutSeekBarShadows, layoutTextName, recyclerViewText,
          relativeLayout, textView, tvName, tvTextSize);
    }
    // getResourceName turns the numeric ID into its resource name, so the failure message names
    // the absent view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
