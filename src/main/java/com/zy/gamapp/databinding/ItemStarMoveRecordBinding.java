/*
 * Binds the item_star_move_record layout: a ConstraintLayout root with eight required children.
 * They are an avatar of the RoundedCornerImageView type from the tuicore library, two ImageViews,
 * a LinearLayout and four TextViews. The inflate overloads build the tree and pass it to bind.
 * bind resolves every child in sequence and returns a binding only when all eight exist; otherwise
 * it throws for the first gap.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStarMoveRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's RoundedCornerImageView rather than a plain ImageView, so the view
   * declared as iv_avatar in the layout must be of that class or a subclass, or the cast in bind
   * throws a ClassCastException.
   */
  public final RoundedCornerImageView ivAvatar;

  public final ImageView ivLike;

  public final ImageView ivSexIcon;

  /**
   * A LinearLayout container; this binding holds only the container, and whatever views it holds
   * are reached through it.
   */
  public final LinearLayout layoutBadge;

  public final TextView tvAge;

  public final TextView tvDescription;

  public final TextView tvNickname;

  public final TextView tvTime;

  private ItemStarMoveRecordBinding(ConstraintLayout rootView,
      RoundedCornerImageView ivAvatar, ImageView ivLike,
      ImageView ivSexIcon, LinearLayout layoutBadge, TextView tvAge,
      TextView tvDescription, TextView tvNickname, TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivSexIcon = ivSexIcon;
    this.layoutBadge = layoutBadge;
    this.tvAge = tvAge;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemStarMoveRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStarMoveRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_star_move_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStarMoveRecordBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // There are eight lookups in this order: iv_avatar, iv_like, iv_sex_icon, layout_badge,
    // tv_age, tv_description, tv_nickname, tv_time. With an item lacking only tv_time, the first
    // seven succeed, id ends as R.id.tv_time, and that name appears in the exception.
    missingId: {
      id = R.id.iv_avatar;
      RoundedCornerImageView ivAvatar = (RoundedCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_sex_icon;
      ImageView ivSexIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSexIcon == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      LinearLayout layoutBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field declarations.
      return new ItemStarMoveRecordBinding((ConstraintLayout) rootView, ivAvatar, ivLike, ivSexIcon,
          layoutBadge, tvAge, tvDescription, tvNickname, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
