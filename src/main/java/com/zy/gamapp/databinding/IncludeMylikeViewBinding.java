/*
 * Wraps the include_mylike_view layout: a ConstraintLayout root with a LabelsView and two text
 * views, each held in a final field. inflate builds the view tree and passes it to bind. bind
 * finds the three children by id and constructs the binding, or throws naming the first absent id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeMylikeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView myLikeLabel;

  @NonNull
  public final TextView mylikeRewardTv;

  @NonNull
  public final TextView mylikeTitleTv;

  private IncludeMylikeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView myLikeLabel, @NonNull TextView mylikeRewardTv,
      @NonNull TextView mylikeTitleTv) {
    this.rootView = rootView;
    this.myLikeLabel = myLikeLabel;
    this.mylikeRewardTv = mylikeRewardTv;
    this.mylikeTitleTv = mylikeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMylikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMylikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view. Attaching is
    // left to addView, so the view passed on is always the layout root.
    View root = inflater.inflate(R.layout.include_mylike_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMylikeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose my_like_label is present but mylike_reward_tv is absent. Then id holds
    // R.id.mylike_reward_tv at the break, and mylike_title_tv is never searched.
    missingId: {
      id = R.id.my_like_label;
      LabelsView myLikeLabel = ViewBindings.findChildViewById(rootView, id);
      if (myLikeLabel == null) {
        break missingId;
      }

      id = R.id.mylike_reward_tv;
      TextView mylikeRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (mylikeRewardTv == null) {
        break missingId;
      }

      id = R.id.mylike_title_tv;
      TextView mylikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mylikeTitleTv == null) {
        break missingId;
      }

      return new IncludeMylikeViewBinding((ConstraintLayout) rootView, myLikeLabel,
          mylikeRewardTv, mylikeTitleTv);
    }
    // The id is turned into its resource name so the message reads as a layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
