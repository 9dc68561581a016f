/*
 * Binds the activity_tv_wall layout: four image buttons, a LoveIntentionView, a RecyclerView for
 * events and a TVLoopViewInner. Unlike the other bindings it has no included toolbar, so every
 * field is a direct view and bind needs no nested binding step. The inflate overloads build the
 * tree from the layout and pass the root to bind, which checks all seven ids in order and throws
 * on the first one that is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.tvwall.LoveIntentionView;
import com.zy.gamapp.widgets.TVLoopViewInner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTvWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoMoreLove;

  @NonNull
  public final ImageView ivPublishTvWall;

  @NonNull
  public final ImageView ivRule;

  /**
   * Its id is spelled iv_tv_wall_back in the layout, while the other image views keep camel-case
   * ids.
   */
  @NonNull
  public final ImageView ivTvWallBack;

  @NonNull
  public final LoveIntentionView loveIntentionView;

  /**
   * Only the view is bound here; adapter and layout manager are not set, so the RecyclerView shows
   * nothing until the caller assigns them.
   */
  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TVLoopViewInner tvLoopView;

  /**
   * Only bind creates instances, after all seven views have been found.
   */
  private ActivityTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoMoreLove, @NonNull ImageView ivPublishTvWall,
      @NonNull ImageView ivRule, @NonNull ImageView ivTvWallBack,
      @NonNull LoveIntentionView loveIntentionView, @NonNull RecyclerView rvEvents,
      @NonNull TVLoopViewInner tvLoopView) {
    this.rootView = rootView;
    this.ivGoMoreLove = ivGoMoreLove;
    this.ivPublishTvWall = ivPublishTvWall;
    this.ivRule = ivRule;
    this.ivTvWallBack = ivTvWallBack;
    this.loveIntentionView = loveIntentionView;
    this.rvEvents = rvEvents;
    this.tvLoopView = tvLoopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes take effect only once the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_tv_wall, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; the root is added only after
      // inflation finishes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvWallBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // All seven null checks jump to the code after this block, so a single exception path serves
    // every missing view.
    missingId: {
      id = R.id.ivGoMoreLove;
      ImageView ivGoMoreLove = ViewBindings.findChildViewById(rootView, R.id.ivGoMoreLove);
      if (ivGoMoreLove == null) {
        break missingId;
      }

      id = R.id.ivPublishTvWall;
      ImageView ivPublishTvWall = ViewBindings.findChildViewById(rootView, R.id.ivPublishTvWall);
      if (ivPublishTvWall == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, R.id.ivRule);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_tv_wall_back;
      ImageView ivTvWallBack = ViewBindings.findChildViewById(rootView, R.id.iv_tv_wall_back);
      if (ivTvWallBack == null) {
        break missingId;
      }

      id = R.id.loveIntentionView;
      LoveIntentionView loveIntentionView = ViewBindings.findChildViewById(rootView, R.id.loveIntentionView);
      if (loveIntentionView == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, R.id.rvEvents);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tvLoopView;
      // A view with this id whose class is not TVLoopViewInner fails the assignment with
      // ClassCastException rather than returning null.
      TVLoopViewInner tvLoopView = ViewBindings.findChildViewById(rootView, R.id.tvLoopView);
      if (tvLoopView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityTvWallBinding((ConstraintLayout) rootView, ivGoMoreLove, ivPublishTvWall,
          ivRule, ivTvWallBack, loveIntentionView, rvEvents, tvLoopView);
    }
    // For example, if ivRule is absent, id was last set to R.id.ivRule, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
