/*
 * Binds a message item layout with a ConstraintLayout root, a ShapeableImageView and two
 * description texts. inflate hands the new view to bind, which looks up the image first, then both
 * texts. If any of the three is missing, bind throws with that view's resource name; otherwise it
 * stores all three in final fields.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView ivActivity;

  public final TextView tvDescribe;

  public final TextView tvSecondDescribe;

  private MessageAdapterActivityBinding(ConstraintLayout rootView,
      ShapeableImageView ivActivity, TextView tvDescribe,
      TextView tvSecondDescribe) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.tvDescribe = tvDescribe;
    this.tvSecondDescribe = tvSecondDescribe;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageAdapterActivityBinding inflate(LayoutInflater inflater) {
    // Creates the item detached and without parent layout params, leaving attachment to the
    // caller.
    return inflate(inflater, null, false);
  }

  public static MessageAdapterActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching under attachToParent while the parent
    // still supplies layout params; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.message_adapter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageAdapterActivityBinding bind(View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.ivActivity;
      // The cast requires a ShapeableImageView, so a plain ImageView under this id throws
      // ClassCastException rather than the missing-view error.
      ShapeableImageView ivActivity =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvSecondDescribe;
      TextView tvSecondDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescribe == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found.
      return new MessageAdapterActivityBinding((ConstraintLayout) rootView, ivActivity, tvDescribe,
          tvSecondDescribe);
    }
    // id is the last id tried: if the image and tvDescribe resolve but tvSecondDescribe does not,
    // the message names tvSecondDescribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
