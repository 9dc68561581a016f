/*
 * Binds the layout task_boll_item: a ConstraintLayout root with two AppCompatImageViews, a
 * FrameLayout, a TextSwitcher and an AppCompatTextView, each looked up by id. bind checks the five
 * ids in a fixed order and stops at the first one it cannot find, turning it into a
 * NullPointerException that carries that id's resource name. Only when all five are present does
 * it build the binding. The inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then go through bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskBollItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final AppCompatTextView title;

  private TaskBollItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull FrameLayout container,
      @NonNull AppCompatImageView imageView, @NonNull TextSwitcher textSwitcher,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.imageView = imageView;
    this.textSwitcher = textSwitcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskBollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means the result is the layout's root
    // either way; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_boll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBollItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first missing id. For
    // example, if closeButton is found but container is not, the message names R.id.container and
    // the later views are never searched.
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TaskBollItemBinding((ConstraintLayout) rootView, closeButton, container, imageView,
          textSwitcher, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
