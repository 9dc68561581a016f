/*
 * Exposes the two views of fragment_dynamic_notify_center, a RecyclerView and a
 * SmartRefreshLayout, as final fields. Static inflate and bind methods create that layout or wrap
 * an existing view of it through ViewDataBinding, using R.layout.fragment_dynamic_notify_center.
 * Calls without a component argument use DataBindingUtil.getDefaultComponent(). The mapper's
 * concrete subclass passes the actual views through the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DynamicNotifyCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Keeps both views as passed; in the shown subclass, smartRefreshLayout is also the layout's
   * root view.
   */
  public DynamicNotifyCenterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvDynamic, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvDynamic = rcvDynamic;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static DynamicNotifyCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicNotifyCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dynamic_notify_center with root as parent; with attachToRoot false, root
    // only provides layout parameters.
    return ViewDataBinding.<DynamicNotifyCenterFragmentBinding>inflateInternal(inflater, R.layout.fragment_dynamic_notify_center, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicNotifyCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicNotifyCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated view detached, with no parent-based layout parameters.
    return ViewDataBinding.<DynamicNotifyCenterFragmentBinding>inflateInternal(inflater, R.layout.fragment_dynamic_notify_center, null, false, component);
  }

  public static DynamicNotifyCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicNotifyCenterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated fragment_dynamic_notify_center view; the cast depends on the
    // mapper returning this binding type for that layout id.
    return (DynamicNotifyCenterFragmentBinding)bind(component, view, R.layout.fragment_dynamic_notify_center);
  }
}
