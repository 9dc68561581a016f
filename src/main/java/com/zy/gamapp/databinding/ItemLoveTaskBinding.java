/*
 * Binds one inflated item_love_task layout to typed references for its fourteen child views, held
 * in public final fields under a RelativeLayout root. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated view
 * straight to bind. bind looks up every child by id in a fixed order and builds the object only
 * once all are found. The private constructor is reached only from bind, so every field is
 * non-null once an instance exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoveTaskBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is kept private, while the children below
   * are public for direct access.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSignDayTv;

  @NonNull
  public final ImageView completeIv;

  @NonNull
  public final TextView currentProgressTv;

  @NonNull
  public final ImageView ivSignTask;

  @NonNull
  public final ImageView obtainedIv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView rewardNameTv;

  @NonNull
  public final TextView signDayTv;

  @NonNull
  public final ConstraintLayout signProgressRl;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView taskRewardTv;

  @NonNull
  public final RelativeLayout taskRl;

  @NonNull
  public final TextView taskSignBtn;

  @NonNull
  public final TextView taskTitleTv;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so the constructor does
   * no checking of its own.
   */
  private ItemLoveTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView allSignDayTv,
      @NonNull ImageView completeIv, @NonNull TextView currentProgressTv,
      @NonNull ImageView ivSignTask, @NonNull ImageView obtainedIv, @NonNull ProgressBar progressbar,
      @NonNull TextView rewardNameTv, @NonNull TextView signDayTv,
      @NonNull ConstraintLayout signProgressRl, @NonNull TextView taskBtn,
      @NonNull TextView taskRewardTv, @NonNull RelativeLayout taskRl,
      @NonNull TextView taskSignBtn, @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.allSignDayTv = allSignDayTv;
    this.completeIv = completeIv;
    this.currentProgressTv = currentProgressTv;
    this.ivSignTask = ivSignTask;
    this.obtainedIv = obtainedIv;
    this.progressbar = progressbar;
    this.rewardNameTv = rewardNameTv;
    this.signDayTv = signDayTv;
    this.signProgressRl = signProgressRl;
    this.taskBtn = taskBtn;
    this.taskRewardTv = taskRewardTv;
    this.taskRl = taskRl;
    this.taskSignBtn = taskSignBtn;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to build layout
   * params for the root; those params only appear once the view is added somewhere later.
   */
  @NonNull
  public static ItemLoveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the inflater uses parent only to create
   * matching layout params; attaching, when asked, is done by hand with addView so that bind
   * receives the inflated root itself rather than the parent.
   */
  @NonNull
  public static ItemLoveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_task, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out carrying
    // exactly that id; checks run in the order below, so if both complete_iv and task_title_tv
    // were absent the message would name complete_iv.
    missingId: {
      id = R.id.all_sign_day_tv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and gives null when nothing matches.
      TextView allSignDayTv = ViewBindings.findChildViewById(rootView, id);
      if (allSignDayTv == null) {
        break missingId;
      }

      id = R.id.complete_iv;
      ImageView completeIv = ViewBindings.findChildViewById(rootView, id);
      if (completeIv == null) {
        break missingId;
      }

      id = R.id.current_progress_tv;
      TextView currentProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressTv == null) {
        break missingId;
      }

      id = R.id.iv_sign_task;
      ImageView ivSignTask = ViewBindings.findChildViewById(rootView, id);
      if (ivSignTask == null) {
        break missingId;
      }

      id = R.id.obtained_iv;
      ImageView obtainedIv = ViewBindings.findChildViewById(rootView, id);
      if (obtainedIv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reward_name_tv;
      TextView rewardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameTv == null) {
        break missingId;
      }

      id = R.id.sign_day_tv;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.sign_progress_rl;
      ConstraintLayout signProgressRl = ViewBindings.findChildViewById(rootView, id);
      if (signProgressRl == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.task_reward_tv;
      TextView taskRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardTv == null) {
        break missingId;
      }

      id = R.id.task_rl;
      RelativeLayout taskRl = ViewBindings.findChildViewById(rootView, id);
      if (taskRl == null) {
        break missingId;
      }

      id = R.id.task_sign_btn;
      TextView taskSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskSignBtn == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root to
      // be a RelativeLayout, otherwise it throws ClassCastException.
      return new ItemLoveTaskBinding((RelativeLayout) rootView, allSignDayTv, completeIv,
          currentProgressTv, ivSignTask, obtainedIv, progressbar, rewardNameTv, signDayTv,
          signProgressRl, taskBtn, taskRewardTv, taskRl, taskSignBtn, taskTitleTv);
    }
    // The label and this String share a name without clash, since Java keeps labels and variables
    // in separate namespaces; getResourceName turns the numeric id into a readable name of the
    // form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so callers never receive an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
