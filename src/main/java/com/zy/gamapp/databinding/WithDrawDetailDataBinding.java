/*
 * Declares typed view fields for the activity_withdraw_detail layout: a back ImageView, a
 * SmartRefreshLayout and the RecyclerView inside the list area. The class is abstract and is
 * filled in by a subclass. Its static inflate and bind methods call ViewDataBinding with this
 * layout id. The overloads without a component forward with DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WithDrawDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView withdrawRv;

  public WithDrawDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, SmartRefreshLayout refreshLayout, RecyclerView withdrawRv) {
    // The subclass hands over views it already located. _localFieldCount tells the base class how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.refreshLayout = refreshLayout;
    this.withdrawRv = withdrawRv;
  }

  @NonNull
  public static WithDrawDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithDrawDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithDrawDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithDrawDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_withdraw_detail and adds it to root only if attachToRoot
    // is true.
    return ViewDataBinding.<WithDrawDetailDataBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithDrawDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to provide layout parameters.
    return ViewDataBinding.<WithDrawDetailDataBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WithDrawDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree that already exists: the layout id picks the binding class and the cast
    // narrows it.
    return (WithDrawDetailDataBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
