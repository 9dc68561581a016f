/*
 * Binds the include_mylabel_view layout to final typed fields: a ConstraintLayout root holding a
 * LabelsView, an icon and two text views. Both inflate overloads end in bind, which resolves each
 * child by id before the private constructor runs. getRoot hands back the same root that bind
 * received.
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
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeMylabelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final ImageView mylabelIconIv;

  @NonNull
  public final TextView mylabelRewardTv;

  @NonNull
  public final TextView mylabelTitleTv;

  private IncludeMylabelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView myLabels, @NonNull ImageView mylabelIconIv,
      @NonNull TextView mylabelRewardTv, @NonNull TextView mylabelTitleTv) {
    this.rootView = rootView;
    this.myLabels = myLabels;
    this.mylabelIconIv = mylabelIconIv;
    this.mylabelRewardTv = mylabelRewardTv;
    this.mylabelTitleTv = mylabelTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMylabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMylabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so addView does the attaching and
    // bind still gets the inflated root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.include_mylabel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMylabelViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run my_labels, mylabel_icon_iv, mylabel_reward_tv and mylabel_title_tv in turn.
    // The first one that returns null leaves its id in id and jumps past the return to the throw.
    missingId: {
      id = R.id.my_labels;
      LabelsView myLabels = ViewBindings.findChildViewById(rootView, id);
      if (myLabels == null) {
        break missingId;
      }

      id = R.id.mylabel_icon_iv;
      ImageView mylabelIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mylabelIconIv == null) {
        break missingId;
      }

      id = R.id.mylabel_reward_tv;
      TextView mylabelRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (mylabelRewardTv == null) {
        break missingId;
      }

      id = R.id.mylabel_title_tv;
      TextView mylabelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mylabelTitleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind accepts only a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new IncludeMylabelViewBinding((ConstraintLayout) rootView, myLabels, mylabelIconIv,
          mylabelRewardTv, mylabelTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
