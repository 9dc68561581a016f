/*
 * Binds the views of a floating ball layout whose root is a ConstraintLayout. inflate creates the
 * view tree and hands it to bind, which collects the close icon, the head image and the time text
 * by id, and throws if any of them is absent. The root itself is exposed twice: through getRoot
 * and through the public clGroupBuyFloatBall field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} which contains the
 * root view and bindings to all views which should be accessed at runtime.
 */
public final class LayoutConfigPayFloatBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupBuyFloatBall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView time;

  private LayoutConfigPayFloatBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupBuyFloatBall, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull TextView time) {
    this.rootView = rootView;
    this.clGroupBuyFloatBall = clGroupBuyFloatBall;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigPayFloatBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigPayFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives this layout's own
    // root, not the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_config_pay_float_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigPayFloatBallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id holding the missing view's id; lookups run ivClose,
    // ivHead, time, so if two are missing only the earlier one is named.
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the root; clGroupBuyFloatBall and rootView end up as the same object.
      ConstraintLayout clGroupBuyFloatBall = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutConfigPayFloatBallBinding((ConstraintLayout) rootView, clGroupBuyFloatBall,
          ivClose, ivHead, time);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
