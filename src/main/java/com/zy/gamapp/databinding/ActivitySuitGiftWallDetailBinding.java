/*
 * Inflates the activity_suit_gift_wall_detail layout into a ConstraintLayout root and keeps typed
 * references to seven required children: three ImageViews, two TextViews, a FrameLayout under
 * fragment_container and a plain View under status_bar_view. inflate creates the tree and hands it
 * to bind. bind looks each id up in order and calls the private constructor only after all seven
 * are found; the first missing id is named in a NullPointerException.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuitGiftWallDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Only exposed, never used by this class, so whatever is placed inside this FrameLayout is
   * managed by the caller.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBgFrame;

  @NonNull
  public final ImageView ivSuitBg;

  /**
   * Declared only as View, so bind accepts any view class under status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuitGiftWallDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBgFrame, @NonNull ImageView ivSuitBg, @NonNull View statusBarView,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.fragmentContainer = fragmentContainer;
    this.ivBgFrame = ivBgFrame;
    this.ivSuitBg = ivSuitBg;
    this.statusBarView = statusBarView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuitGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuitGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suit_gift_wall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuitGiftWallDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.back_iv;
      // Lookups stop at the first null: with both iv_suit_bg and tv_title absent, only iv_suit_bg
      // is reported.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // A view with this id of another class throws ClassCastException at this assignment rather
      // than the missing-view exception.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_frame;
      ImageView ivBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFrame == null) {
        break missingId;
      }

      id = R.id.iv_suit_bg;
      ImageView ivSuitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitBg == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three ImageViews and two TextViews are passed by position; swapping two of the same type
      // compiles but binds the wrong view.
      return new ActivitySuitGiftWallDetailBinding((ConstraintLayout) rootView, backIv,
          fragmentContainer, ivBgFrame, ivSuitBg, statusBarView, tvNum, tvTitle);
    }
    // getResourceName maps the failed numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
