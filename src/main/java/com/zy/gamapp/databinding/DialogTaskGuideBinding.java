/*
 * Binds the dialog_task_guide layout. inflate builds its view tree and hands the root to bind,
 * which finds the ImageView iv_close and the RecyclerView task_rcv and stores them with the root
 * cast to LinearLayout. A binding is created only when both are found; otherwise bind throws,
 * naming the missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTaskGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView taskRcv;

  private DialogTaskGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView taskRcv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.taskRcv = taskRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so parent only provides layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // iv_close is checked before task_rcv, so if both are absent the exception names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.task_rcv;
      RecyclerView taskRcv = ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field and
      // getRoot.
      return new DialogTaskGuideBinding((LinearLayout) rootView, ivClose, taskRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
