/*
 * Wraps the fragment_affinity_task layout in a typed holder for its root ConstraintLayout and
 * eleven named child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by ID and then either builds the holder or throws, naming the first missing ID. The
 * references are final and are set once in the private constructor, so each inflated tree gets its
 * own binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAffinityTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskReward;

  @NonNull
  public final ImageView ivAdvantage;

  @NonNull
  public final TextView ivGetReward;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCorner1;

  @NonNull
  public final TextView tvCorner2;

  @NonNull
  public final TextView tvGift1;

  @NonNull
  public final TextView tvGift2;

  @NonNull
  public final TextView tvGotoTask;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores the
   * references as given and checks nothing itself.
   */
  private FragmentAffinityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskReward, @NonNull ImageView ivAdvantage,
      @NonNull TextView ivGetReward, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull RecyclerView rvTask, @NonNull TextView tvCorner1, @NonNull TextView tvCorner2,
      @NonNull TextView tvGift1, @NonNull TextView tvGift2, @NonNull TextView tvGotoTask) {
    this.rootView = rootView;
    this.clTaskReward = clTaskReward;
    this.ivAdvantage = ivAdvantage;
    this.ivGetReward = ivGetReward;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.rvTask = rvTask;
    this.tvCorner1 = tvCorner1;
    this.tvCorner2 = tvCorner2;
    this.tvGift1 = tvGift1;
    this.tvGift2 = tvGift2;
    this.tvGotoTask = tvGotoTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Passing false
    // keeps the returned view as this layout's root rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_affinity_task, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that failed.
    // Reaching the return means all eleven views were found.
    missingId: {
      id = R.id.cl_task_reward;
      ConstraintLayout clTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (clTaskReward == null) {
        break missingId;
      }

      id = R.id.iv_advantage;
      ImageView ivAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage == null) {
        break missingId;
      }

      id = R.id.iv_get_reward;
      TextView ivGetReward = ViewBindings.findChildViewById(rootView, id);
      if (ivGetReward == null) {
        break missingId;
      }

      id = R.id.iv_gift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_corner1;
      TextView tvCorner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner1 == null) {
        break missingId;
      }

      id = R.id.tv_corner2;
      TextView tvCorner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner2 == null) {
        break missingId;
      }

      id = R.id.tv_gift1;
      TextView tvGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1 == null) {
        break missingId;
      }

      id = R.id.tv_gift2;
      TextView tvGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2 == null) {
        break missingId;
      }

      id = R.id.tvGotoTask;
      TextView tvGotoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTask == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new FragmentAffinityTaskBinding((ConstraintLayout) rootView, clTaskReward, ivAdvantage,
          ivGetReward, ivGift1, ivGift2, rvTask, tvCorner1, tvCorner2, tvGift1, tvGift2,
          tvGotoTask);
    }
    // getResourceName yields the full resource name. For example, a missing iv_gift2 is reported
    // with a name ending in id/iv_gift2, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
