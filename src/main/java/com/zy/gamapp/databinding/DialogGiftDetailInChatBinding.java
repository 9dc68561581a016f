/*
 * Binds the dialog_gift_detail_in_chat layout: six children are found by id under a
 * ConstraintLayout root. Compared with DialogGiftDetailBinding, it has a TextView tvButton where
 * that class has an ImageView tvButtons, and it has no animView, svg, cl_card or iv_play. inflate
 * and bind follow the same path as the other bindings.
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

/**
 * Only bind creates instances, so all six child fields are non-null whenever an instance exists.
 */
public final class DialogGiftDetailInChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  private DialogGiftDetailInChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiftIcon, @NonNull TextView tvButton,
      @NonNull TextView tvDescription, @NonNull TextView tvGiftName, @NonNull TextView tvGiftValue) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGiftIcon = ivGiftIcon;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDetailInChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftDetailInChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call and done by addView below, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_gift_detail_in_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDetailInChatBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, from ivGift through tvGiftValue in order, so a break leaves
    // the failing id for the message.
    int id;
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      // The root cast happens last, after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new DialogGiftDetailInChatBinding((ConstraintLayout) rootView, ivGift, ivGiftIcon,
          tvButton, tvDescription, tvGiftName, tvGiftValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
