/*
 * Holds typed references to the six views of the dialog_dynamic_guide layout under a
 * ConstraintLayout root: title and description text, a Banner with a CircleIndicator, and next and
 * skip TextViews. Instances come only from inflate or bind, and inflate always ends in bind. bind
 * resolves the ids one by one and throws a NullPointerException naming the first missing one, so
 * no field of a returned binding is null.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDynamicGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * bind only finds the Banner and the CircleIndicator. It does not connect them, so linking the
   * indicator to the banner is up to the code that uses this binding.
   */
  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView titleTv;

  private DialogDynamicGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull Banner guideBanner,
      @NonNull CircleIndicator guideIndicator, @NonNull TextView nextBtn, @NonNull TextView skipBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.guideBanner = guideBanner;
    this.guideIndicator = guideIndicator;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. Attaching happens
    // through addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dynamic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicGuideBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For example, if guide_banner is missing, id holds
    // R.id.guide_banner at the break and the later ids are never searched.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guide_banner;
      Banner guideBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      // The cast expects a CircleIndicator at this id; a different view class throws
      // ClassCastException instead of reaching the missing-id path.
      CircleIndicator guideIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other type throws
      // ClassCastException after every child was found.
      return new DialogDynamicGuideBinding((ConstraintLayout) rootView, descriptionTv, guideBanner,
          guideIndicator, nextBtn, skipBtn, titleTv);
    }
    // getResourceName gives the failing id's package:type/name for the message. An id that is not
    // a resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
