/*
 * Gives typed access to the views of R.layout.fragment_call_record. Each static inflate or bind
 * factory ends in a ViewDataBinding call keyed by that layout id, and the library builds the
 * matching concrete binding. That binding hands the views it found to the protected constructor,
 * which keeps them in five final fields. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
 * Data-binding class for R.layout.fragment_call_record; CallRecordDataViewBindingImpl supplies the views.
 */
public abstract class CallRecordDataViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView callRcv;

  @NonNull
  public final android.widget.LinearLayout callRecommendLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView callRecommendRcv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tipTv;

  /**
   * Runs once per binding. The views go into final fields, so callers hold the same view objects
   * for the binding's whole life, and _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected CallRecordDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView callRcv,
      android.widget.LinearLayout callRecommendLl,
      androidx.recyclerview.widget.RecyclerView callRecommendRcv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callRcv = callRcv;
    this.callRecommendLl = callRecommendLl;
    this.callRecommendRcv = callRecommendRcv;
    this.refreshLayout = refreshLayout;
    this.tipTv = tipTv;
  }

  @NonNull
  public static CallRecordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallRecordDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, matching the null and false that the component overload below
    // passes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallRecordDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallRecordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CallRecordDataViewBinding>inflateInternal(inflater, R.layout.fragment_call_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallRecordDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallRecordDataViewBinding>inflateInternal(inflater, R.layout.fragment_call_record, null, false, component);
  }

  @Deprecated
  public static CallRecordDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete class, which is what makes this cast
    // hold.
    return (CallRecordDataViewBinding)bind(component, view, R.layout.fragment_call_record);
  }
}
