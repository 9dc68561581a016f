/*
 * Exposes the RecyclerView and SmartRefreshLayout of R.layout.fragment_dynamic_recommend, with
 * static factories that inflate that layout or bind to an existing view. The overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those call inflateInternal or ViewDataBinding.bind with the layout id.
 * DynamicChildDataBindingImpl creates the instances and supplies both views from the inflated
 * tree.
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
 * Data-binding class for R.layout.fragment_dynamic_recommend; DynamicChildDataBindingImpl supplies the views.
 */
public abstract class DynamicChildDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dynamicRv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected DynamicChildDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView dynamicRv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    // DynamicChildDataBindingImpl passes 0 local fields, because its onFieldChange observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRv = dynamicRv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static DynamicChildDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicChildDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicChildDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicChildDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicChildDataBinding>inflateInternal(inflater, R.layout.fragment_dynamic_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicChildDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DynamicChildDataBinding>inflateInternal(inflater, R.layout.fragment_dynamic_recommend, null, false, component);
  }

  @Deprecated
  public static DynamicChildDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dynamic_recommend.
    return (DynamicChildDataBinding)bind(component, view, R.layout.fragment_dynamic_recommend);
  }
}
