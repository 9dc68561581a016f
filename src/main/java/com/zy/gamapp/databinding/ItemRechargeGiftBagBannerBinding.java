/*
 * Holds references to the five child views of the item_recharge_gift_bag_banner layout, with a
 * ConstraintLayout root. inflate inflates the layout, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeGiftBagBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView bgIv;

  public final ImageView iconIv;

  public final RelativeLayout linearLayout;

  public final TextView nameTv;

  public final TextView validityPeriodTv;

  private ItemRechargeGiftBagBannerBinding(ConstraintLayout rootView,
      ShapeableImageView bgIv, ImageView iconIv,
      RelativeLayout linearLayout, TextView nameTv,
      TextView validityPeriodTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.linearLayout = linearLayout;
    this.nameTv = nameTv;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  public static ItemRechargeGiftBagBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws.
   */
  public static ItemRechargeGiftBagBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the layout params. The
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_recharge_gift_bag_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several views are missing, the error reports the first in this order, so bg_iv is named
   * before validity_period_tv.
   */
  public static ItemRechargeGiftBagBannerBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ShapeableImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRechargeGiftBagBannerBinding((ConstraintLayout) rootView, bgIv, iconIv,
          linearLayout, nameTv, validityPeriodTv);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
