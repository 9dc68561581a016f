/*
 * Binds the item_task_new layout: a ConstraintLayout root with one ImageView (iv_task_icon) and
 * four TextViews (tv_close, tv_task_des, tv_task_name, tv_task_state). Both inflate overloads
 * delegate to bind, which resolves the children in order and produces a binding only when every
 * one is present.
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

public final class ItemTaskNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTaskIcon;

  public final TextView tvClose;

  public final TextView tvTaskDes;

  public final TextView tvTaskName;

  /**
   * Like the other public fields, this is final and set once in the private constructor. The only
   * way to obtain a binding is through inflate or bind, so every instance went through the
   * presence checks.
   */
  public final TextView tvTaskState;

  private ItemTaskNewBinding(ConstraintLayout rootView, ImageView ivTaskIcon,
      TextView tvClose, TextView tvTaskDes, TextView tvTaskName,
      TextView tvTaskState) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvClose = tvClose;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskName = tvTaskName;
    this.tvTaskState = tvTaskState;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTaskNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_new, parent, false);
    // When attaching, the view is added as the parent's last child, after bind's checks have not
    // yet run; if bind then throws, the view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskNewBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_task_des;
      TextView tvTaskDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_state;
      TextView tvTaskState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskState == null) {
        break missingId;
      }

      // Five lookups succeeded by this point, and each reference is passed in the same order as
      // the constructor's parameters.
      return new ItemTaskNewBinding((ConstraintLayout) rootView, ivTaskIcon, tvClose, tvTaskDes,
          tvTaskName, tvTaskState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
