/*
 * Gives typed access to a SmartRefreshLayout and a video RecyclerView in the
 * fragment_user_video_list layout. Callers either bind an existing root view or inflate the
 * layout. Each non-deprecated factory supplies DataBindingUtil's default component to a deprecated
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with this layout id and
 * casts the result to this type.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoListDataBinding extends ViewDataBinding {
  public final SmartRefreshLayout smartRefreshLayout;

  public final RecyclerView videoRecyclerView;

  /**
   * A subclass supplies both views in this order. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public FragmentVideoListDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  public static FragmentVideoListDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoListDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that supply none still reach the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListDataBinding bind(View view, Object component) {
    // Throws ClassCastException if the binding found for this layout id is not a
    // FragmentVideoListDataBinding.
    return (FragmentVideoListDataBinding)bind(component, view, R.layout.fragment_user_video_list);
  }

  @Deprecated
  public static FragmentVideoListDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentVideoListDataBinding)inflateInternal(inflater, R.layout.fragment_user_video_list, root, attachToRoot, component);
  }

  public static FragmentVideoListDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the new root has no parent until the caller
    // adds it.
    return (FragmentVideoListDataBinding)inflateInternal(inflater, R.layout.fragment_user_video_list, null, false, component);
  }
}
