/*
 * Wraps layout_call_float_ball. inflate creates the layout and passes its root to bind. bind finds
 * the chronometer and ivHead children of the ConstraintLayout root, reuses the root itself as
 * clCallFloatBall, and throws naming the first missing child, so a returned binding holds all
 * three views.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallFloatBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout clCallFloatBall;

  @NonNull
  public final ImageView ivHead;

  private LayoutCallFloatBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout clCallFloatBall,
      @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.clCallFloatBall = clCallFloatBall;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallFloatBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_call_float_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallFloatBallBinding bind(@NonNull View rootView) {
    int id;
    // id marks the current lookup, so a break reports whichever of chronometer and ivHead is
    // missing first.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      // clCallFloatBall is the root, not a child, so it needs no lookup or id check and is the
      // same object getRoot returns.
      ConstraintLayout clCallFloatBall = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      return new LayoutCallFloatBallBinding((ConstraintLayout) rootView, chronometer,
          clCallFloatBall, ivHead);
    }
    // Reached only from a break. For example, if the chronometer exists but ivHead does not, id
    // holds R.id.ivHead and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
