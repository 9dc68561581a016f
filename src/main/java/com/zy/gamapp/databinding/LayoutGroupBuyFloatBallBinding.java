/*
 * Binds layout_group_buy_float_ball, whose top ConstraintLayout is exposed twice: as the private
 * root returned by getRoot and as the public clGroupBuyFloatBall field. inflate builds the tree
 * and forwards its root to bind, which needs only ivHead and time to be found by id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGroupBuyFloatBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so any change made through either reference affects one view.
   */
  @NonNull
  public final ConstraintLayout clGroupBuyFloatBall;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView time;

  private LayoutGroupBuyFloatBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupBuyFloatBall, @NonNull ImageView ivHead,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.clGroupBuyFloatBall = clGroupBuyFloatBall;
    this.ivHead = ivHead;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupBuyFloatBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupBuyFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_buy_float_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupBuyFloatBallBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root serves as this field, so it needs no lookup and cannot be reported missing;
      // because this cast runs first, a root of the wrong type throws ClassCastException even when
      // ivHead and time exist.
      ConstraintLayout clGroupBuyFloatBall = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail once the first one has passed.
      return new LayoutGroupBuyFloatBallBinding((ConstraintLayout) rootView, clGroupBuyFloatBall,
          ivHead, time);
    }
    // If time is absent, id is R.id.time here, ivHead having been found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
