/*
 * Gives typed access to the sixteen views with IDs in fragment_men_home_newui, laid out under a
 * ConstraintLayout root: an app bar, containers, a view pager with a tab layout, image buttons,
 * several widgets from the app's own packages and plain views. Both inflate overloads end in bind,
 * which may also wrap a root inflated elsewhere. bind requires every one of the sixteen children,
 * looking them up in a fixed order and failing at the first absent one, so a built binding has no
 * null fields and each field stays fixed afterwards.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMenHomeNewuiBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast to ConstraintLayout in bind runs only after all children are
   * found.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  public final android.widget.FrameLayout container;

  /**
   * Declared as a plain View, so image-specific methods need a cast by the caller.
   */
  public final android.view.View contentBgIv;

  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

  public final androidx.viewpager.widget.ViewPager homeVp;

  public final android.widget.ImageView ivFilter;

  public final android.widget.ImageView ivRank;

  public final android.widget.ImageView ivSearch;

  /**
   * Custom view classes such as this one are cast at assignment in bind; if the layout puts
   * another class at that ID, bind fails with ClassCastException instead of the missing-ID error.
   */
  public final com.zy.gamapp.ui.home.topview.ManTopPagerView manTopPagerView;

  public final com.zy.gamapp.widgets.NewMessageLoopView newMessageLoopView;

  public final com.zy.gamlib.widgets.CustomTabLayout tabLayout;

  public final com.zy.gamapp.ui.wiget.TaskBollView taskBollView;

  public final android.widget.ImageView taskGuideIv;

  /**
   * topView and view are plain Views and are still required by bind.
   */
  public final android.view.View topView;

  public final com.zy.gamapp.widgets.TVLoopView tvLoopView;

  public final android.view.View view;

  private FragmentMenHomeNewuiBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      android.widget.FrameLayout container, android.view.View contentBgIv,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer,
      androidx.viewpager.widget.ViewPager homeVp, android.widget.ImageView ivFilter,
      android.widget.ImageView ivRank, android.widget.ImageView ivSearch,
      com.zy.gamapp.ui.home.topview.ManTopPagerView manTopPagerView,
      com.zy.gamapp.widgets.NewMessageLoopView newMessageLoopView,
      com.zy.gamlib.widgets.CustomTabLayout tabLayout,
      com.zy.gamapp.ui.wiget.TaskBollView taskBollView, android.widget.ImageView taskGuideIv,
      android.view.View topView, com.zy.gamapp.widgets.TVLoopView tvLoopView, android.view.View view) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.contentBgIv = contentBgIv;
    this.contentContainer = contentContainer;
    this.homeVp = homeVp;
    this.ivFilter = ivFilter;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.manTopPagerView = manTopPagerView;
    this.newMessageLoopView = newMessageLoopView;
    this.tabLayout = tabLayout;
    this.taskBollView = taskBollView;
    this.taskGuideIv = taskGuideIv;
    this.topView = topView;
    this.tvLoopView = tvLoopView;
    this.view = view;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMenHomeNewuiBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  public static FragmentMenHomeNewuiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent;
    // attaching is done by hand, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_men_home_newui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMenHomeNewuiBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      com.google.android.material.appbar.AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentBgIv;
      android.view.View contentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (contentBgIv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      androidx.constraintlayout.widget.ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The R.id names must match the layout IDs exactly, underscored ones like home_vp and
      // iv_filter included, while the field names are camelCase.
      id = R.id.home_vp;
      androidx.viewpager.widget.ViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      android.widget.ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      android.widget.ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_search;
      android.widget.ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.manTopPagerView;
      com.zy.gamapp.ui.home.topview.ManTopPagerView manTopPagerView = ViewBindings.findChildViewById(rootView, id);
      if (manTopPagerView == null) {
        break missingId;
      }

      id = R.id.newMessageLoopView;
      com.zy.gamapp.widgets.NewMessageLoopView newMessageLoopView = ViewBindings.findChildViewById(rootView, id);
      if (newMessageLoopView == null) {
        break missingId;
      }

      // The tab layout and the view pager are found separately; this class does not link them to
      // each other.
      id = R.id.tabLayout;
      com.zy.gamlib.widgets.CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.taskBollView;
      com.zy.gamapp.ui.wiget.TaskBollView taskBollView = ViewBindings.findChildViewById(rootView, id);
      if (taskBollView == null) {
        break missingId;
      }

      id = R.id.task_guide_iv;
      android.widget.ImageView taskGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (taskGuideIv == null) {
        break missingId;
      }

      id = R.id.topView;
      android.view.View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvLoopView;
      com.zy.gamapp.widgets.TVLoopView tvLoopView = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopView == null) {
        break missingId;
      }

      id = R.id.view;
      android.view.View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentMenHomeNewuiBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appbarLayout, container, contentBgIv, contentContainer, homeVp, ivFilter, ivRank, ivSearch, manTopPagerView, newMessageLoopView, tabLayout, taskBollView, taskGuideIv, topView, tvLoopView, view);
    }
    // Converts the ID to a name such as package:id/tabLayout when tabLayout is missing, so the
    // message points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
