/*
 * Binds the item_task_guide layout: a ConstraintLayout root with an icon ImageView and four
 * TextViews, one of which is named goBtn. The inflate overloads build the tree and call bind,
 * which checks the five children in turn and either returns a binding holding all of them or
 * throws naming the first missing one.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskGuideBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this is bound as a TextView, so callers get only TextView
   * methods through this field.
   */
  public final TextView goBtn;

  public final ImageView iconIv;

  public final TextView taskDesTv;

  public final TextView taskNameTv;

  public final TextView taskRewardTv;

  private ItemTaskGuideBinding(ConstraintLayout rootView, TextView goBtn,
      ImageView iconIv, TextView taskDesTv, TextView taskNameTv,
      TextView taskRewardTv) {
    this.rootView = rootView;
    this.goBtn = goBtn;
    this.iconIv = iconIv;
    this.taskDesTv = taskDesTv;
    this.taskNameTv = taskNameTv;
    this.taskRewardTv = taskRewardTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTaskGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskGuideBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is go_btn, icon_iv, task_des_tv, task_name_tv, task_reward_tv. It decides
      // which id is reported when several are absent: with both icon_iv and task_reward_tv
      // missing, the message names icon_iv.
      id = R.id.go_btn;
      TextView goBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.task_des_tv;
      TextView taskDesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDesTv == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_reward_tv;
      TextView taskRewardTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskRewardTv == null) {
        break missingId;
      }

      return new ItemTaskGuideBinding((ConstraintLayout) rootView, goBtn, iconIv, taskDesTv,
          taskNameTv, taskRewardTv);
    }
    // Only reached through a break, so id here is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
