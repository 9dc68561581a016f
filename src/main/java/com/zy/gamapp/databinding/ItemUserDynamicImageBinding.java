/*
 * Gives typed access to the child views of the item_user_dynamic_image layout, whose root is a
 * ConstraintLayout. Both inflate methods build the view tree and then hand its root to bind;
 * callers holding an already inflated view can call bind directly. bind looks up seventeen
 * required children by id in a fixed order and stops at the first one absent. Otherwise it passes
 * all of them to the private constructor. The resulting object keeps final references, so each
 * lookup happens once per bind and later code reads the public fields instead of searching the
 * tree again.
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
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.assninegridview.DynamicImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserDynamicImageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns exactly the view bind was given,
   * already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final DynamicImageView dynamicView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout menuCl;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvComment;

  /**
   * Declared as an ImageView despite its prefix, so the view carrying this id in the layout must
   * be an ImageView or subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvDynamicDelete;

  @NonNull
  public final TextView tvDynamicState;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemUserDynamicImageBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull DynamicImageView dynamicView, @NonNull ImageView ivComment,
      @NonNull ImageView ivGift, @NonNull ImageView ivLike, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llLike, @NonNull ConstraintLayout menuCl,
      @NonNull LabelsView talkLabelsView, @NonNull TextView tvComment,
      @NonNull ImageView tvDynamicDelete, @NonNull TextView tvDynamicState,
      @NonNull TextView tvGift, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dynamicView = dynamicView;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llLike = llLike;
    this.menuCl = menuCl;
    this.talkLabelsView = talkLabelsView;
    this.tvComment = tvComment;
    this.tvDynamicDelete = tvDynamicDelete;
    this.tvDynamicState = tvDynamicState;
    this.tvGift = tvGift;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root; use
   * the three-argument form when those params matter.
   */
  @NonNull
  public static ItemUserDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself, while a non-null parent
    // still supplies layout params; attaching happens below, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_user_dynamic_image, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws only once the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still holding the id just searched for. The return inside
    // the block is reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Example: if divider_line is found but dynamic_view is not, the block breaks here with id
      // equal to R.id.dynamic_view, and the fifteen later lookups never run.
      id = R.id.dynamic_view;
      DynamicImageView dynamicView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.menu_cl;
      ConstraintLayout menuCl = ViewBindings.findChildViewById(rootView, id);
      if (menuCl == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDynamicDelete;
      ImageView tvDynamicDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDelete == null) {
        break missingId;
      }

      id = R.id.tvDynamicState;
      TextView tvDynamicState = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicState == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new ItemUserDynamicImageBinding((ConstraintLayout) rootView, dividerLine, dynamicView,
          ivComment, ivGift, ivLike, llComment, llGift, llLike, menuCl, talkLabelsView, tvComment,
          tvDynamicDelete, tvDynamicState, tvGift, tvLike, tvTime, tvTitle);
    }
    // Only reached through a break. getResourceName turns the id into its full
    // "package:type/entry" name, so if tv_like were the first absent view the message would end in
    // "id/tv_like".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null is dereferenced, so code
    // that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
