/*
 * Holds typed references to the fourteen id-bearing views of the men-home fragment layout, among
 * them an AppBarLayout, a FrameLayout, a ViewPager, a CustomTabLayout, four ImageViews, two plain
 * Views and several app widgets. It also provides the static factories that produce a binding for
 * that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_men_home, and bind wraps a view already inflated from it. The views are found
 * by a concrete subclass and only stored here.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zy.gamapp.ui.home.topview.ManTopPagerView;
import com.zy.gamapp.ui.wiget.TaskBollView;
import com.zy.gamapp.widgets.NewMessageLoopView;
import com.zy.gamapp.widgets.TVLoopView;
import com.zy.gamlib.widgets.CustomTabLayout;

public abstract class MenHomeDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager homeVp;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ManTopPagerView manTopPagerView;

  @NonNull
  public final NewMessageLoopView newMessageLoopView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TaskBollView taskBollView;

  @NonNull
  public final ImageView taskGuideIv;

  @NonNull
  public final View topView;

  @NonNull
  public final TVLoopView tvLoopView;

  @NonNull
  public final View view;

  /**
   * Stores the fourteen views in the order given. topView and view share the type View, so
   * swapping them at a call site would compile and run without error.
   */
  public MenHomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout container, ViewPager homeVp, ImageView ivFilter,
      ImageView ivRank, ImageView ivSearch, ManTopPagerView manTopPagerView,
      NewMessageLoopView newMessageLoopView, CustomTabLayout tabLayout,
      TaskBollView taskBollView, ImageView taskGuideIv, View topView, TVLoopView tvLoopView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.container = container;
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

  @NonNull
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, a non-null root only
    // contributes layout parameters.
    return ViewDataBinding.<MenHomeDataBinding>inflateInternal(inflater, R.layout.fragment_men_home, root, attachToRoot, component);
  }

  @NonNull
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<MenHomeDataBinding>inflateInternal(inflater, R.layout.fragment_men_home, null, false, component);
  }

  public static MenHomeDataBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must be the root of fragment_men_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenHomeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_men_home being a MenHomeDataBinding.
    return (MenHomeDataBinding)bind(component, view, R.layout.fragment_men_home);
  }
}
