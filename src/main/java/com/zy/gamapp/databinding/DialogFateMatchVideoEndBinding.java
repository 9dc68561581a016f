/*
 * Binds the dialog_fate_match_video_end layout: a ConstraintLayout root with five ImageViews and
 * five TextViews, each held in a public final field. Both inflate overloads inflate the layout
 * detached, optionally add it to parent and pass the root to bind. bind looks up the ten IDs in
 * field order and breaks out at the first null, so the exception names only that ID. The private
 * constructor is reached only after every lookup succeeds, which is why no field of a returned
 * binding is ever null.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFateMatchVideoEndBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this object unchanged.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivClose;

  public final ImageView ivOpen;

  public final ImageView ivTop;

  public final ImageView ivUnit;

  public final TextView tvBottomRedMsg;

  public final TextView tvMoney;

  public final TextView tvRedMsg;

  public final TextView tvState;

  public final TextView tvUnit;

  /**
   * Private, so instances exist only through bind and always carry all ten views.
   */
  private DialogFateMatchVideoEndBinding(ConstraintLayout rootView,
      ImageView ivBg, ImageView ivClose, ImageView ivOpen,
      ImageView ivTop, ImageView ivUnit, TextView tvBottomRedMsg,
      TextView tvMoney, TextView tvRedMsg, TextView tvState,
      TextView tvUnit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivTop = ivTop;
    this.ivUnit = ivUnit;
    this.tvBottomRedMsg = tvBottomRedMsg;
    this.tvMoney = tvMoney;
    this.tvRedMsg = tvRedMsg;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFateMatchVideoEndBinding inflate(LayoutInflater inflater) {
    // A parentless, detached inflate, for callers that attach the root themselves, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  public static DialogFateMatchVideoEndBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true; the root is added by addView
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_fate_match_video_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFateMatchVideoEndBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the ID that came back null.
    int id;
    // A break anywhere in this block skips the return and reaches the throw. If iv_top and tv_unit
    // were both missing, only iv_top would appear in the message, because it is checked earlier.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.tv_bottom_red_msg;
      TextView tvBottomRedMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRedMsg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_msg;
      TextView tvRedMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedMsg == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All ten lookups were non-null; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFateMatchVideoEndBinding((ConstraintLayout) rootView, ivBg, ivClose, ivOpen,
          ivTop, ivUnit, tvBottomRedMsg, tvMoney, tvRedMsg, tvState, tvUnit);
    }
    // Resolves the numeric ID to its entry name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
