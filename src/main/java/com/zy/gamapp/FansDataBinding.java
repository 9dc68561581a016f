/*
 * Exposes four views of R.layout.fragment_fans (a Switch, a RecyclerView, a SmartRefreshLayout and
 * a TextView), with static factories that inflate the layout or bind an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * hand the layout id to inflateInternal or ViewDataBinding.bind. The fields are final and set once
 * in the constructor, which FansDataBindingImpl calls with views found by id.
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
 * Data-binding class for R.layout.fragment_fans; FansDataBindingImpl supplies the views.
 */
public abstract class FansDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Switch eachLikeSw;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView likeRv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvNull;

  protected FansDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Switch eachLikeSw,
      androidx.recyclerview.widget.RecyclerView likeRv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvNull) {
    // The parent sizes its observed-field table from _localFieldCount; FansDataBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.eachLikeSw = eachLikeSw;
    this.likeRv = likeRv;
    this.refreshLayout = refreshLayout;
    this.tvNull = tvNull;
  }

  @NonNull
  public static FansDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component may be null; it is forwarded to the library, which uses it to supply binding
    // adapters.
    return ViewDataBinding.<FansDataBinding>inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FansDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FansDataBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }

  @Deprecated
  public static FansDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_fans.
    return (FansDataBinding)bind(component, view, R.layout.fragment_fans);
  }
}
