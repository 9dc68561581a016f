/*
 * Binds the dialog_limit_recharge layout, whose root is a ConstraintLayout, to thirteen children:
 * two groups of three payment-option views (image, container, label), a RecyclerView, a buy
 * container with its label, a countdown label, a close image and two more unnamed views. Callers
 * obtain it from an inflate overload or by passing an existing view to bind. Every path ends in
 * bind, which resolves all children once, in field order, before the private constructor stores
 * them. No listeners, text or adapter are applied here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only through bind, so a held instance never has a null child.
 */
public final class DialogLimitRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final RecyclerView bagRcv;

  /**
   * The buy control is typed as a LinearLayout, not a Button, so click handling is attached to a
   * container.
   */
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView wxPayIv;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final TextView wxPayTv;

  private DialogLimitRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliPayIv, @NonNull LinearLayout aliPayLayout, @NonNull TextView aliPayTv,
      @NonNull RecyclerView bagRcv, @NonNull LinearLayout btnBuy, @NonNull ImageView imageView1,
      @NonNull ImageView ivClose, @NonNull TextView textView, @NonNull TextView tvBuy,
      @NonNull TextView tvCountdown, @NonNull ImageView wxPayIv, @NonNull LinearLayout wxPayLayout,
      @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.bagRcv = bagRcv;
    this.btnBuy = btnBuy;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.textView = textView;
    this.tvBuy = tvBuy;
    this.tvCountdown = tvCountdown;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so layout parameters are still applied; when
    // attachToParent is true, addView runs afterwards and the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_limit_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step records its id before looking it up, so the first absent view ends the search. If
    // aliPayTv and wxPayTv are both missing, aliPayTv is the one reported.
    missingId: {
      id = R.id.aliPayIv;
      ImageView aliPayIv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIv == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.aliPayTv;
      TextView aliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTv == null) {
        break missingId;
      }

      id = R.id.bagRcv;
      // Only the RecyclerView reference is captured; the caller must supply an adapter and layout
      // manager.
      RecyclerView bagRcv = ViewBindings.findChildViewById(rootView, id);
      if (bagRcv == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.wxPayIv;
      ImageView wxPayIv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIv == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wxPayTv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException.
      return new DialogLimitRechargeBinding((ConstraintLayout) rootView, aliPayIv, aliPayLayout,
          aliPayTv, bagRcv, btnBuy, imageView1, ivClose, textView, tvBuy, tvCountdown, wxPayIv,
          wxPayLayout, wxPayTv);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
