/*
 * Inflates or wraps the dialog_fragment_hall_of_fame layout and exposes its FrameLayout root and
 * three ImageViews as typed fields. Every inflate path ends in bind, which requires all three
 * children and throws, naming the first one it cannot find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

import android.widget.FrameLayout;
import android.widget.ImageView;

/** View binding for R.layout.dialog_fragment_hall_of_fame. */
public final class DialogFragmentHallOfFameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivClose;

  private DialogFragmentHallOfFameBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMain, @NonNull ImageView ivClick, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivClick = ivClick;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHallOfFameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Adding to the parent is a
    // separate step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHallOfFameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. The order is
    // ivMain, ivClick, then ivClose.
    missingId: {
      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivClick;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes the layout root is a
      // FrameLayout.
      return new DialogFragmentHallOfFameBinding((FrameLayout) rootView, ivMain, ivClick, ivClose);
    }
    // Turns the stored id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
