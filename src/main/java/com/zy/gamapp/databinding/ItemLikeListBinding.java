/*
 * Binds the item_like_list layout, a RelativeLayout row with a like icon, an online icon, a
 * nickname text and a rounded head image. inflate creates the tree and calls bind, which resolves
 * the four children in a fixed order. bind throws NullPointerException with the first missing id's
 * resource name, so a binding is returned only when every view exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Typed as RoundedCornerImageView, so callers get that class's API without casting.
   */
  @NonNull
  public final RoundedCornerImageView userHeadImg;

  private ItemLikeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivOnline, @NonNull TextView nicknameTv,
      @NonNull RoundedCornerImageView userHeadImg) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivOnline = ivOnline;
    this.nicknameTv = nicknameTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so the failure path knows which view was missing.
    int id;
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // This id constant is camelCase while the others are snake_case, so it must be referenced as
      // R.id.ivOnline.
      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      // The generic lookup casts to RoundedCornerImageView. A view with this id but of another
      // class throws ClassCastException instead of the missing-view message.
      RoundedCornerImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and stored as the binding's root.
      return new ItemLikeListBinding((RelativeLayout) rootView, ivLike, ivOnline, nicknameTv,
          userHeadImg);
    }
    // For example, if nickname_tv is missing, the first two lookups succeed and the message names
    // nickname_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
