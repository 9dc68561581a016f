/*
 * Wraps a list item layout under a ConstraintLayout root with an AvatarPanel, two ImageViews and
 * eight TextViews. Inflating goes through bind, which searches for the eleven children in field
 * order and stops at the first absent one, throwing a NullPointerException that names it.
 * Otherwise bind returns a binding whose public fields are all non-null.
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
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAffinityApplyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AvatarPanel, so the view with id head_left must be that class or a subclass, or bind
   * fails the cast.
   */
  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWait;

  /**
   * Private, so bind is the only path here, and bind calls it only after all eleven lookups
   * succeed.
   */
  private ItemAffinityApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull ImageView ivAccept, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvAge, @NonNull TextView tvGiftAmount, @NonNull TextView tvGiftName,
      @NonNull TextView tvNickname, @NonNull TextView tvRefuse, @NonNull TextView tvRemainTime,
      @NonNull TextView tvTips, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.ivAccept = ivAccept;
    this.ivGiftIcon = ivGiftIcon;
    this.tvAge = tvAge;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
    this.tvNickname = tvNickname;
    this.tvRefuse = tvRefuse;
    this.tvRemainTime = tvRemainTime;
    this.tvTips = tvTips;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the item root. For attachToParent true, the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_affinity_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityApplyRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each check stores its id before the lookup, so a break reports the view that was missing.
      id = R.id.head_left;
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // For example, when tv_refuse is absent, seven lookups have passed and id holds tv_refuse.
      // tv_remain_time, tv_tips and tv_wait are then never searched.
      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // TextView type, so a swap would still compile.
      return new ItemAffinityApplyRecordBinding((ConstraintLayout) rootView, headLeft, ivAccept,
          ivGiftIcon, tvAge, tvGiftAmount, tvGiftName, tvNickname, tvRefuse, tvRemainTime, tvTips,
          tvWait);
    }
    // The error carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
