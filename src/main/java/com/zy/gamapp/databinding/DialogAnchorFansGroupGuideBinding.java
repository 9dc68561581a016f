/*
 * Binds the dialog_anchor_fans_group_guide layout, whose root is a LinearLayout holding a
 * RadiusTextView and two ImageViews. inflate creates the view tree and passes it to bind. bind
 * finds the three children by id and builds the binding only if all are present; otherwise it
 * throws with the missing id's name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAnchorFansGroupGuideBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView cancelBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGuideBtn;

  private DialogAnchorFansGroupGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView cancelBtn, @NonNull ImageView imageView,
      @NonNull ImageView ivGuideBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imageView = imageView;
    this.ivGuideBtn = ivGuideBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is this layout's root even
    // when it is added to parent below.
    View root = inflater.inflate(R.layout.dialog_anchor_fans_group_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_btn, imageView, iv_guide_btn in that order. The ids mix snake and camel
    // case and are used as written.
    missingId: {
      id = R.id.cancel_btn;
      RadiusTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_guide_btn;
      ImageView ivGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBtn == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException here.
      return new DialogAnchorFansGroupGuideBinding((LinearLayout) rootView, cancelBtn, imageView,
          ivGuideBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
