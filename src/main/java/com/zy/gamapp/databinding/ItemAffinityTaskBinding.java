/*
 * Collects the nine child views of the item_affinity_task layout under a ConstraintLayout root:
 * two AvatarPanels, four ImageViews and three TextViews. inflate creates the tree from the layout
 * resource and always finishes in bind, which can also be used on a view inflated elsewhere. bind
 * checks ids in the order head_left, head_right, the two frames, the two ticks, then the three
 * texts. When several are missing, the exception therefore names the earliest in that order. A
 * successful bind yields a holder whose references stay fixed for its lifetime.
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

public final class ItemAffinityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivLeftFrame;

  @NonNull
  public final ImageView ivRightFrame;

  @NonNull
  public final ImageView ivTickLeft;

  @NonNull
  public final ImageView ivTickRight;

  @NonNull
  public final TextView tvGotoFinish;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  private ItemAffinityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull AvatarPanel headRight,
      @NonNull ImageView ivLeftFrame, @NonNull ImageView ivRightFrame,
      @NonNull ImageView ivTickLeft, @NonNull ImageView ivTickRight,
      @NonNull TextView tvGotoFinish, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivLeftFrame = ivLeftFrame;
    this.ivRightFrame = ivRightFrame;
    this.ivTickLeft = ivTickLeft;
    this.ivTickRight = ivTickRight;
    this.tvGotoFinish = tvGotoFinish;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, and parent only shapes layout params. Attaching is left
    // to the addView call so that it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_affinity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id names exactly that view. For example, a layout lacking tv_goto_finish fails after
    // all six image lookups have succeeded, with id set to R.id.tv_goto_finish.
    missingId: {
      id = R.id.head_left;
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, R.id.head_left);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, R.id.head_right);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_left_frame;
      ImageView ivLeftFrame = ViewBindings.findChildViewById(rootView, R.id.iv_left_frame);
      if (ivLeftFrame == null) {
        break missingId;
      }

      id = R.id.iv_right_frame;
      ImageView ivRightFrame = ViewBindings.findChildViewById(rootView, R.id.iv_right_frame);
      if (ivRightFrame == null) {
        break missingId;
      }

      id = R.id.iv_tick_left;
      ImageView ivTickLeft = ViewBindings.findChildViewById(rootView, R.id.iv_tick_left);
      if (ivTickLeft == null) {
        break missingId;
      }

      id = R.id.iv_tick_right;
      ImageView ivTickRight = ViewBindings.findChildViewById(rootView, R.id.iv_tick_right);
      if (ivTickRight == null) {
        break missingId;
      }

      id = R.id.tv_goto_finish;
      TextView tvGotoFinish = ViewBindings.findChildViewById(rootView, R.id.tv_goto_finish);
      if (tvGotoFinish == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, R.id.tv_task_desc);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, R.id.tv_task_name);
      if (tvTaskName == null) {
        break missingId;
      }

      return new ItemAffinityTaskBinding((ConstraintLayout) rootView, headLeft, headRight,
          ivLeftFrame, ivRightFrame, ivTickLeft, ivTickRight, tvGotoFinish, tvTaskDesc, tvTaskName);
    }
    // Reached only by a break from the block above, because a full match returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
