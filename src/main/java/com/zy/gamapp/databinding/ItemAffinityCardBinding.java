/*
 * Wraps a card item layout under a ConstraintLayout root holding two ImageViews, an AvatarPanel
 * and three TextViews. bind resolves the six children by id in field order; a missing one stops
 * the search and raises a NullPointerException that names it. Both inflate overloads end in bind.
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

public final class ItemAffinityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with id cl_affinity_bg must be an ImageView or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView clAffinityBg;

  @NonNull
  public final AvatarPanel head;

  @NonNull
  public final ImageView ivGuideHand;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once every view is known to be non-null.
   */
  private ItemAffinityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clAffinityBg, @NonNull AvatarPanel head, @NonNull ImageView ivGuideHand,
      @NonNull TextView tvNickname, @NonNull TextView tvRelation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAffinityBg = clAffinityBg;
    this.head = head;
    this.ivGuideHand = ivGuideHand;
    this.tvNickname = tvNickname;
    this.tvRelation = tvRelation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root relies on passing false here. Attaching, when requested, is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_affinity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below the root only, so a root that itself carries the id does
      // not count.
      id = R.id.cl_affinity_bg;
      ImageView clAffinityBg = ViewBindings.findChildViewById(rootView, id);
      if (clAffinityBg == null) {
        break missingId;
      }

      id = R.id.head;
      AvatarPanel head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      ImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Six non-null views reach the constructor. For example, if tv_time were absent, the five
      // earlier lookups would already have run and this line would be skipped.
      return new ItemAffinityCardBinding((ConstraintLayout) rootView, clAffinityBg, head,
          ivGuideHand, tvNickname, tvRelation, tvTime);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
