/*
 * Gives typed access to the fifteen required child views of the activity_my_medals layout and to
 * its root. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind resolves each child by id in a fixed order and only then calls the private constructor. A
 * missing child stops binding with a NullPointerException naming that id, so every field of a
 * returned instance refers to a found view. The root must be a CoordinatorLayout, because bind
 * casts it to one.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityMyMedalsBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. Only bind calls the
   * constructor, after all fifteen lookups succeed, so no field is null on a returned binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutBigNumber;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutStats;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvMedalUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared and looked up as ImageView. If the layout gives tv_year_total another class, the
   * assignment in bind throws ClassCastException instead of reporting the view as missing.
   */
  @NonNull
  public final ImageView tvYearTotal;

  private ActivityMyMedalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutBigNumber, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutStats, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyTitle, @NonNull TextView tvMedalCount,
      @NonNull TextView tvMedalUnit, @NonNull TextView tvTitle, @NonNull ImageView tvYearTotal) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.layoutBigNumber = layoutBigNumber;
    this.layoutEmpty = layoutEmpty;
    this.layoutStats = layoutStats;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvMedalCount = tvMedalCount;
    this.tvMedalUnit = tvMedalUnit;
    this.tvTitle = tvTitle;
    this.tvYearTotal = tvYearTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params written on the layout's root element are dropped until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityMyMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // parent, when given, only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_medals, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set,
    // while success returns from inside it. The code after the block therefore runs only on
    // failure. The order decides which id is reported: if iv_back and rv_list are both absent, the
    // message names iv_back because it is checked first.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_big_number;
      LinearLayout layoutBigNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigNumber == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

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
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_medal_unit;
      TextView tvMedalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_total;
      ImageView tvYearTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a CoordinatorLayout,
      // and it is reached only after every lookup succeeds.
      return new ActivityMyMedalsBinding((CoordinatorLayout) rootView, appbarLayout, ivBack,
          ivEmpty, layoutBigNumber, layoutEmpty, layoutStats, rvList, smartRefreshLayout, toolbar,
          tvEmptyDesc, tvEmptyTitle, tvMedalCount, tvMedalUnit, tvTitle, tvYearTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. If
    // the id has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
