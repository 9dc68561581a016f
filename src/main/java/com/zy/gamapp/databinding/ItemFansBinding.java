/*
 * Wraps the item_fans layout so callers reach its seven child views through typed final fields
 * instead of repeated id lookups. Either inflate overload creates the layout and passes its root
 * to bind. Bind resolves each child by id and builds the binding through the private constructor.
 * Bind can also be called directly on a view inflated elsewhere. Once built, the object holds
 * fixed references and no other state, so it can be reused for as long as that view tree lives.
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
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RoundedCornerImageView userHeadImg;

  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivOfficial, @NonNull ImageView ivOnline, @NonNull ImageView maskIv,
      @NonNull TextView maskTv, @NonNull TextView nicknameTv,
      @NonNull RoundedCornerImageView userHeadImg) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivOfficial = ivOfficial;
    this.ivOnline = ivOnline;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.nicknameTv = nicknameTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so size and margin
    // attributes on the layout's root element are not applied until some parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, so parent only supplies layout params for the
    // root. Attaching is done by hand below, which lets the method return the inflated root rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, so attaching requires a
      // real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // Lookups run in the order below and the first null leaves the block. If both iv_official and
    // mask_tv were absent, the error would name only iv_official.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      RoundedCornerImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven children were already found.
      return new ItemFansBinding((ConstraintLayout) rootView, ivLike, ivOfficial, ivOnline, maskIv,
          maskTv, nicknameTv, userHeadImg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
