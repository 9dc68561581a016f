/*
 * Inflates the activity_star_move_record layout, rooted in a CoordinatorLayout, and collects typed
 * references to fifteen required children. These include an AppBarLayout, a Toolbar, two
 * ImageViews, a ConstraintLayout, a RecyclerView, a SmartRefreshLayout, seven TextViews, and a
 * nested binding for the child under layout_empty. inflate produces the tree and passes it to
 * bind. bind checks the ids in a fixed order and constructs the object only when all are found.
 * The first miss ends the search with a NullPointerException that names that id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStarMoveRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Nested binding rather than a raw view: bind wraps the child found under layout_empty, so that
   * child's views are reached through this object.
   */
  @NonNull
  public final LayoutStarMoveRecordEmptyBinding layoutEmpty;

  /**
   * The lookup casts to ConstraintLayout, so changing this view's class in the layout means
   * changing this field's type as well, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutStats;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayLeft;

  @NonNull
  public final TextView tvTodayLeftLabel;

  @NonNull
  public final TextView tvTodayRight;

  @NonNull
  public final TextView tvTodayRightLabel;

  @NonNull
  public final TextView tvTotalStar;

  @NonNull
  public final TextView tvTotalStarLabel;

  /**
   * Parameters run in id order (appbar_layout through tv_total_star_label), matching the argument
   * order in bind; all are marked non-null.
   */
  private ActivityStarMoveRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull LayoutStarMoveRecordEmptyBinding layoutEmpty,
      @NonNull ConstraintLayout layoutStats, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayLeft, @NonNull TextView tvTodayLeftLabel,
      @NonNull TextView tvTodayRight, @NonNull TextView tvTodayRightLabel,
      @NonNull TextView tvTotalStar, @NonNull TextView tvTotalStarLabel) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.layoutEmpty = layoutEmpty;
    this.layoutStats = layoutStats;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTodayLeft = tvTodayLeft;
    this.tvTodayLeftLabel = tvTodayLeftLabel;
    this.tvTodayRight = tvTodayRight;
    this.tvTodayRightLabel = tvTodayRightLabel;
    this.tvTotalStar = tvTotalStar;
    this.tvTotalStarLabel = tvTotalStarLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarMoveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the XML root's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarMoveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root itself; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_star_move_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarMoveRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // Lookups run in the order listed, so the id reported is the earliest missing one: a layout
      // lacking both iv_help and rv_list reports iv_help.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty-state binding is built before the remaining lookups; if one of those then fails,
      // this object is dropped with the thrown exception.
      LayoutStarMoveRecordEmptyBinding binding_layoutEmpty = LayoutStarMoveRecordEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_stats;
      ConstraintLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The declared type of the assignment fixes the expected class, so a view with this id of
      // another class throws ClassCastException here instead of the missing-view message.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_left;
      TextView tvTodayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLeft == null) {
        break missingId;
      }

      id = R.id.tv_today_left_label;
      TextView tvTodayLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_today_right;
      TextView tvTodayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRight == null) {
        break missingId;
      }

      id = R.id.tv_today_right_label;
      TextView tvTodayRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_star;
      TextView tvTotalStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStar == null) {
        break missingId;
      }

      id = R.id.tv_total_star_label;
      TextView tvTotalStarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStarLabel == null) {
        break missingId;
      }

      // Seven of these arguments are TextViews passed by position, so two swapped ones still
      // compile but bind the wrong views; keep the order identical to the constructor's parameter
      // list.
      return new ActivityStarMoveRecordBinding((CoordinatorLayout) rootView, appbarLayout, ivBack,
          ivHelp, binding_layoutEmpty, layoutStats, rvList, smartRefreshLayout, toolbar, tvTitle,
          tvTodayLeft, tvTodayLeftLabel, tvTodayRight, tvTodayRightLabel, tvTotalStar,
          tvTotalStarLabel);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
