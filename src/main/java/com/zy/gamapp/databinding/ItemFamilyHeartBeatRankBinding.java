/*
 * Holds typed references to the views of the item_family_heart_beat_rank row so a caller can fill
 * each rank entry without searching the hierarchy again. Either inflate overload builds the layout
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and throws
 * on the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor, and getRoot returns the top view for placing in a list or parent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyHeartBeatRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  /**
   * Same object as rootView, because bind casts the root and passes it for both, so layout params
   * or visibility set through container apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null; it
   * stores references and does no checking of its own.
   */
  private ItemFamilyHeartBeatRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMessage, @NonNull ConstraintLayout container, @NonNull TextView distance,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivOfficial,
      @NonNull ImageView maskIv, @NonNull TextView maskTv, @NonNull AppCompatTextView rank,
      @NonNull TextView tvAge, @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.container = container;
    this.distance = distance;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.rank = rank;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHeartBeatRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHeartBeatRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the root gets LayoutParams built for
    // parent's type but stays detached until it is added on request. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_family_heart_beat_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHeartBeatRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a break leaves this block, id
    // names exactly the first view not found, and later views are never checked. For example, if
    // distance is absent, btn_message passes, the break at the distance check fires, and the
    // exception reports distance's resource name.
    missingId: {
      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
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

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemFamilyHeartBeatRankBinding((ConstraintLayout) rootView, btnMessage, container,
          distance, ivHead, ivOfficial, maskIv, maskTv, rank, tvAge, tvNickName);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
