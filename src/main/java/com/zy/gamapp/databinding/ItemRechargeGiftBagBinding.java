/*
 * Holds references to the five child views of the item_recharge_gift_bag layout, with a
 * ConstraintLayout root. Both inflate overloads delegate to bind. bind resolves each child by id
 * in a fixed order and either constructs the binding or throws, naming the first missing id. The
 * fields and lookup sequence match the banner binding; only the inflated layout resource differs.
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

public final class ItemRechargeGiftBagBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView bgIv;

  public final ImageView iconIv;

  public final RelativeLayout linearLayout;

  public final TextView nameTv;

  public final TextView validityPeriodTv;

  private ItemRechargeGiftBagBinding(ConstraintLayout rootView,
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
   * No parent is given, so the root receives no container layout params and is not attached.
   */
  public static ItemRechargeGiftBagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws.
   */
  public static ItemRechargeGiftBagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false while supplying parent lets the inflater build suitable layout params.
    // Attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_recharge_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the error names when more than one view is absent.
   */
  public static ItemRechargeGiftBagBinding bind(View rootView) {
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
      return new ItemRechargeGiftBagBinding((ConstraintLayout) rootView, bgIv, iconIv, linearLayout,
          nameTv, validityPeriodTv);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
