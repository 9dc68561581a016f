/*
 * Gives typed access to the activity_dynamic_notify_center layout: a nested ToolBarBinding for the
 * included toolbar, a SlidingTabLayout, a plain View and a ViewPager. Static inflate and bind
 * methods create or wrap that layout through ViewDataBinding using
 * R.layout.activity_dynamic_notify_center. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The include field is itself a binding, so the concrete
 * subclass has to keep it in step with this one.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class DynamicNotifyCenterBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the nested toolbar binding together with the plain views; the observed-field count
   * passed here decides how many local fields the parent class can track.
   */
  public DynamicNotifyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding include, SlidingTabLayout tabLayout, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dynamic_notify_center with root as parent, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DynamicNotifyCenterBinding>inflateInternal(inflater, R.layout.activity_dynamic_notify_center, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, with no parent used for layout parameters.
    return ViewDataBinding.<DynamicNotifyCenterBinding>inflateInternal(inflater, R.layout.activity_dynamic_notify_center, null, false, component);
  }

  public static DynamicNotifyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicNotifyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing activity_dynamic_notify_center view; the cast assumes the
    // mapper's binding for this layout id is of this type.
    return (DynamicNotifyCenterBinding)bind(component, view, R.layout.activity_dynamic_notify_center);
  }
}
