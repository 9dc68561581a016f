/*
 * Gives typed access to the view_love_intention layout: a ConstraintLayout root, exposed a second
 * time as clLoveIntentionBg, plus five ImageViews and four TextViews. inflate builds the tree and
 * hands it to bind. bind looks up the nine children in field order and either builds an instance
 * from all of them or throws, naming the first id it could not find. bind can also wrap a matching
 * tree that was inflated elsewhere.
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

public final class ViewLoveIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoveIntentionBg;

  @NonNull
  public final ImageView ivLeftCircle;

  @NonNull
  public final ImageView ivLeftHead;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivRightCircle;

  @NonNull
  public final ImageView ivRightHead;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, passing the same root as rootView and clLoveIntentionBg along with nine
   * views already checked for null.
   */
  private ViewLoveIntentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoveIntentionBg, @NonNull ImageView ivLeftCircle,
      @NonNull ImageView ivLeftHead, @NonNull ImageView ivLove, @NonNull ImageView ivRightCircle,
      @NonNull ImageView ivRightHead, @NonNull TextView tvInfo, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLoveIntentionBg = clLoveIntentionBg;
    this.ivLeftCircle = ivLeftCircle;
    this.ivLeftHead = ivLeftHead;
    this.ivLove = ivLove;
    this.ivRightCircle = ivRightCircle;
    this.ivRightHead = ivRightHead;
    this.tvInfo = tvInfo;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoveIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoveIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root rather than parent; parent, if given, only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_love_intention, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoveIntentionBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing and reports its id.
    int id;
    missingId: {
      // The root is the clLoveIntentionBg view itself, so it is taken by a cast instead of a
      // lookup and cannot be reported missing. A root of another type throws ClassCastException
      // here, before any child is checked.
      ConstraintLayout clLoveIntentionBg = (ConstraintLayout) rootView;

      id = R.id.iv_left_circle;
      ImageView ivLeftCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCircle == null) {
        break missingId;
      }

      id = R.id.iv_left_head;
      ImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_right_circle;
      ImageView ivRightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCircle == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      ImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewLoveIntentionBinding((ConstraintLayout) rootView, clLoveIntentionBg,
          ivLeftCircle, ivLeftHead, ivLove, ivRightCircle, ivRightHead, tvInfo, tvLeftName,
          tvRightName, tvTime);
    }
    // Example: if iv_right_head is missing, the four image lookups before it succeed, tv_info
    // through tv_time are never tried, and the message ends with iv_right_head's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
