/*
 * Wraps one inflated item layout, holding its root ConstraintLayout and thirteen required child
 * views. Callers either use one of the two inflate methods, which both end in bind, or call bind
 * on a view they inflated themselves. bind looks up each child by id in a fixed order and calls
 * the private constructor only after every lookup succeeds, so each public field is non-null for
 * the life of the object. If a child is missing, bind stops at the first absent id and throws a
 * NullPointerException naming it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyControlTxVideo emptyControlVideo;

  @NonNull
  public final ImageView frameImg;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGratiaTag;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGotoChat;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewMask;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemUserVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyControlTxVideo emptyControlVideo, @NonNull ImageView frameImg,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGratiaTag, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llBuyVip, @NonNull LinearLayout llCall, @NonNull TextView tvAge,
      @NonNull TextView tvDescribe, @NonNull TextView tvGotoChat, @NonNull TextView tvNickName,
      @NonNull TextView tvTip, @NonNull View viewMask) {
    this.rootView = rootView;
    this.emptyControlVideo = emptyControlVideo;
    this.frameImg = frameImg;
    this.ivFollow = ivFollow;
    this.ivGratiaTag = ivGratiaTag;
    this.ivUserHead = ivUserHead;
    this.llBuyVip = llBuyVip;
    this.llCall = llCall;
    this.tvAge = tvAge;
    this.tvDescribe = tvDescribe;
    this.tvGotoChat = tvGotoChat;
    this.tvNickName = tvNickName;
    this.tvTip = tvTip;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root is neither attached nor given layout params from a container;
    // list adapters need the three-argument form to get those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the item root itself rather than parent. A
    // non-null parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.item_user_video_details, parent, false);
    // Attachment is done by hand, which needs a non-null parent; with attachToParent true and
    // parent null, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.emptyControlVideo;
      EmptyControlTxVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyControlVideo == null) {
        break missingId;
      }

      id = R.id.frame_img;
      ImageView frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivGratiaTag;
      ImageView ivGratiaTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGratiaTag == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llBuyVip;
      LinearLayout llBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (llBuyVip == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGotoChat;
      TextView tvGotoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoChat == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemUserVideoDetailsBinding((ConstraintLayout) rootView, emptyControlVideo,
          frameImg, ivFollow, ivGratiaTag, ivUserHead, llBuyVip, llCall, tvAge, tvDescribe,
          tvGotoChat, tvNickName, tvTip, viewMask);
    }
    // id still holds the last id looked up, which is the first missing one in lookup order. For
    // example, if both tvAge and tvTip are absent, tvAge is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
