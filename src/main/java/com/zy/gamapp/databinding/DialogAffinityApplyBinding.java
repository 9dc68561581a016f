/*
 * Holds typed references to the ID-bearing views of the dialog_affinity_apply layout: a background
 * container, two AvatarPanel views, three images and six text views. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and throws a NullPointerException naming the first missing resource. The private
 * constructor stores every reference once, and getRoot returns the layout root cast to
 * ConstraintLayout.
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

public final class DialogAffinityApplyBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clApplyBg;

  /**
   * Lookups for this field and headRight cast to AvatarPanel, so the layout must declare that type
   * at these IDs.
   */
  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  private DialogAffinityApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyBg, @NonNull AvatarPanel headLeft,
      @NonNull AvatarPanel headRight, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftBg, @NonNull TextView tvDescription, @NonNull TextView tvGiftInfo,
      @NonNull TextView tvGiftName, @NonNull TextView tvHint, @NonNull TextView tvTime,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.clApplyBg = clApplyBg;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGiftBg = ivGiftBg;
    this.tvDescription = tvDescription;
    this.tvGiftInfo = tvGiftInfo;
    this.tvGiftName = tvGiftName;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffinityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root. A given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_affinity_apply, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when asked, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityApplyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it holds the ID of the lookup that
    // returned null.
    int id;
    // Any null lookup breaks out here. The return at the end runs only when all twelve children
    // were found.
    missingId: {
      id = R.id.cl_apply_bg;
      // findChildViewById searches descendants of rootView only. A view with this ID but another
      // type makes the cast throw ClassCastException.
      ConstraintLayout clApplyBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clApplyBg == null) {
        break missingId;
      }

      id = R.id.head_left;
      AvatarPanel headLeft = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The root is cast again here to fill rootView. The other arguments follow the constructor's
      // parameter order.
      return new DialogAffinityApplyBinding((ConstraintLayout) rootView, clApplyBg, headLeft,
          headRight, ivClose, ivGift, ivGiftBg, tvDescription, tvGiftInfo, tvGiftName, tvHint,
          tvTime, tvWait);
    }
    // Example: if every lookup succeeds until tv_hint, id equals R.id.tv_hint and getResourceName
    // returns a name in package:id/tv_hint form.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException with the resource name so the failure points to the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
