/*
 * Exposes the SlidingTabLayout and ViewPager of R.layout.fragment_fate, with static factories that
 * either inflate that layout or bind to an already inflated view. Every non-deprecated overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated one. The deprecated
 * overload passes the layout id to inflateInternal or ViewDataBinding.bind. FateDataBindingImpl is
 * the concrete type that fills both fields.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.fragment_fate; FateDataBindingImpl supplies the views.
 */
public abstract class FateDataBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout fateTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager fateVp;

  protected FateDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SlidingTabLayout fateTabs,
      androidx.viewpager.widget.ViewPager fateVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fateTabs = fateTabs;
    this.fateVp = fateVp;
  }

  @NonNull
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the result is not added to root, but root still supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FateDataBinding>inflateInternal(inflater, R.layout.fragment_fate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is detached and gets no layout params from a parent.
    return ViewDataBinding.<FateDataBinding>inflateInternal(inflater, R.layout.fragment_fate, null, false, component);
  }

  @Deprecated
  public static FateDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_fate view instead of inflating a new one.
    return (FateDataBinding)bind(component, view, R.layout.fragment_fate);
  }
}
