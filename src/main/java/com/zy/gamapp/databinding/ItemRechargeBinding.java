/*
 * Holds references to the nine child views of the item_recharge layout, with a FrameLayout root.
 * Each inflate overload inflates the layout, optionally attaches it, and delegates to bind. bind
 * resolves every child by id in a fixed order and builds the binding only when all nine exist.
 * Otherwise it throws with the resource name of the first id not found. Fields are final and
 * assigned once in the private constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeBinding implements ViewBinding {
  /**
   * The root view, exposed only through getRoot.
   */
  private final FrameLayout rootView;

  public final TextView giftDiamondsTv;

  public final ImageView imageView1;

  public final TextView moneyTv;

  public final TextView rechargeBtn;

  public final TextView rewardTv;

  public final TextView textView;

  public final TextView textView1;

  public final TextView tvDiscountsInfo;

  public final TextView unitTv;

  private ItemRechargeBinding(FrameLayout rootView, TextView giftDiamondsTv,
      ImageView imageView1, TextView moneyTv, TextView rechargeBtn,
      TextView rewardTv, TextView textView, TextView textView1,
      TextView tvDiscountsInfo, TextView unitTv) {
    this.rootView = rootView;
    this.giftDiamondsTv = giftDiamondsTv;
    this.imageView1 = imageView1;
    this.moneyTv = moneyTv;
    this.rechargeBtn = rechargeBtn;
    this.rewardTv = rewardTv;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvDiscountsInfo = tvDiscountsInfo;
    this.unitTv = unitTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached.
   */
  public static ItemRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws.
   */
  public static ItemRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater derive layout params from parent without attaching. The
    // conditional addView below performs the attachment, so it happens at most once.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. With both money_tv and unit_tv missing, only money_tv is
   * reported, because it is checked first.
   */
  public static ItemRechargeBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.gift_diamonds_tv;
      TextView giftDiamondsTv = ViewBindings.findChildViewById(rootView, id);
      if (giftDiamondsTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_discounts_info;
      TextView tvDiscountsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsInfo == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemRechargeBinding((FrameLayout) rootView, giftDiamondsTv, imageView1, moneyTv,
          rechargeBtn, rewardTv, textView, textView1, tvDiscountsInfo, unitTv);
    }
    // getResourceName turns the numeric id into the full resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
