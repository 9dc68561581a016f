/*
 * Gives typed access to the child views of the item_user_dynamic_video layout, whose root is a
 * ConstraintLayout. Both inflate methods create the view tree and route its root through bind,
 * which callers may also call on a view they inflated themselves. bind fetches twenty required
 * children by id in a fixed order, from divider_line to video_player. It stops at the first
 * missing one and reports it by resource name. Otherwise it hands all twenty to the private
 * constructor. The binding then holds final references, so repeated field access never searches
 * the tree again.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserDynamicVideoBinding implements ViewBinding {
  /**
   * Stays private; getRoot returns it so callers can add or reuse the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout menuCl;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as ImageView despite its prefix, so the layout view with this id must be an ImageView or
   * subclass, or bind fails with a ClassCastException at the assignment.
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
   * The layout view with id video_player must be an EmptyControlTxVideo; findChildViewById is
   * generic, so a mismatched type surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked each
   * view for null.
   */
  private ItemUserDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivComment, @NonNull ImageView ivGift,
      @NonNull ImageView ivLike, @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout menuCl, @NonNull ProgressBar pbVideo,
      @NonNull RelativeLayout rlDynamic, @NonNull LabelsView talkLabelsView,
      @NonNull TextView tvComment, @NonNull ImageView tvDynamicDelete,
      @NonNull TextView tvDynamicState, @NonNull TextView tvGift, @NonNull TextView tvLike,
      @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull EmptyControlTxVideo videoPlayer) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivVideoIcon = ivVideoIcon;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llLike = llLike;
    this.menuCl = menuCl;
    this.pbVideo = pbVideo;
    this.rlDynamic = rlDynamic;
    this.talkLabelsView = talkLabelsView;
    this.tvComment = tvComment;
    this.tvDynamicDelete = tvDynamicDelete;
    this.tvDynamicState = tvDynamicState;
    this.tvGift = tvGift;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the inflater has no parent to build layout params for the root; prefer
   * the three-argument form when the parent's params are needed.
   */
  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching by itself, yet a non-null parent still supplies
    // layout params. The explicit addView below then lets bind always receive this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_user_dynamic_video, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing-view failure leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out while id still names the view being searched for. Only when
    // all twenty lookups succeed does control reach the return at the end of the block.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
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

      // Example: with divider_line, iv_comment, iv_gift and iv_like present but ivVideoIcon
      // absent, the block breaks here with id equal to R.id.ivVideoIcon. The remaining fifteen
      // lookups are skipped.
      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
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

      id = R.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbVideo == null) {
        break missingId;
      }

      id = R.id.rlDynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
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

      // Last lookup; if it fails, every other required view was found and the error names only
      // video_player.
      id = R.id.video_player;
      EmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemUserDynamicVideoBinding((ConstraintLayout) rootView, dividerLine, ivComment,
          ivGift, ivLike, ivVideoIcon, llComment, llGift, llLike, menuCl, pbVideo, rlDynamic,
          talkLabelsView, tvComment, tvDynamicDelete, tvDynamicState, tvGift, tvLike, tvTime,
          tvTitle, videoPlayer);
    }
    // Reached only after a break. getResourceName returns the full "package:type/entry" name of
    // the id held in id, for example one ending in "id/pbVideo" when that view was the first
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null is dereferenced, so callers that tolerate
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
