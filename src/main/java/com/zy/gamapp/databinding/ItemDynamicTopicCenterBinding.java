/*
 * Binds the item_dynamic_topic_center layout, whose root is a ConstraintLayout, to seven child
 * views: two images and five text views. inflate creates the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and constructs the holder only after all seven
 * are found. A missing child makes bind throw NullPointerException with that child's id name, so
 * no holder is ever built with a null field.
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

public final class ItemDynamicTopicCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDynamicDes;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all seven children already checked as
   * non-null. The argument order must stay in step with the call at the end of bind.
   */
  private ItemDynamicTopicCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamic, @NonNull ImageView ivHead, @NonNull TextView tvDynamicDes,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvDynamicTime,
      @NonNull TextView tvTopicName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivDynamic = ivDynamic;
    this.ivHead = ivHead;
    this.tvDynamicDes = tvDynamicDes;
    this.tvDynamicNum = tvDynamicNum;
    this.tvDynamicTime = tvDynamicTime;
    this.tvTopicName = tvTopicName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTopicCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off lets the inflater build layout params while still
    // returning the new root. If attachToParent is true, the root is added by hand below, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.item_dynamic_topic_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTopicCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookups run in field order and stop at the first null. For example, if both tvTopicName
    // and tvUserName are missing, the loop breaks with id set to tvTopicName's id and tvUserName
    // is never checked.
    missingId: {
      id = R.id.ivDynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDynamicDes;
      TextView tvDynamicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDes == null) {
        break missingId;
      }

      id = R.id.tvDynamicNum;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tvDynamicTime;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemDynamicTopicCenterBinding((ConstraintLayout) rootView, ivDynamic, ivHead,
          tvDynamicDes, tvDynamicNum, tvDynamicTime, tvTopicName, tvUserName);
    }
    // The message carries the full id name, for example <package>:id/tvTopicName in the case
    // above, which points straight at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
