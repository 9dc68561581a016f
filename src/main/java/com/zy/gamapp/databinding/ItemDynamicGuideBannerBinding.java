/*
 * Wraps an inflated banner row, a LinearLayout holding two images and one text view, and gives
 * typed access to those children. Both inflate overloads end in bind, which looks up each child by
 * ID and either builds the binding or throws with the name of the first child it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicGuideBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideBottomIv;

  @NonNull
  public final TextView guideTipTv;

  @NonNull
  public final ImageView guideTopIv;

  /**
   * Private, so bind is the only way to create an instance, and every field has already been
   * checked for null.
   */
  private ItemDynamicGuideBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideBottomIv, @NonNull TextView guideTipTv,
      @NonNull ImageView guideTopIv) {
    this.rootView = rootView;
    this.guideBottomIv = guideBottomIv;
    this.guideTipTv = guideTipTv;
    this.guideTopIv = guideTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its layout_ attributes have
    // no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root rather than parent. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_dynamic_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      id = R.id.guide_bottom_iv;
      ImageView guideBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomIv == null) {
        break missingId;
      }

      id = R.id.guide_tip_tv;
      TextView guideTipTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTipTv == null) {
        break missingId;
      }

      id = R.id.guide_top_iv;
      ImageView guideTopIv = ViewBindings.findChildViewById(rootView, id);
      if (guideTopIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemDynamicGuideBannerBinding((LinearLayout) rootView, guideBottomIv, guideTipTv,
          guideTopIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
