/*
 * Exposes typed references to the three id-bearing views of the live-room manager fragment layout
 * (a TextView, a RecyclerView and a SmartRefreshLayout) and the static entry points that create or
 * attach a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_live_room_manager, and bind wraps a view already inflated from that
 * layout. A concrete subclass finds the views and hands them to the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LiveRoomManagerFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView managerNumberTv;

  @NonNull
  public final RecyclerView managerRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views arrive already found in the inflated tree, and this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  public LiveRoomManagerFragmentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView managerNumberTv, RecyclerView managerRcv,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerNumberTv = managerNumberTv;
    this.managerRcv = managerRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveRoomManagerFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_live_room_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view comes back detached and gets no
    // layout parameters from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<LiveRoomManagerFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_live_room_manager, null, false, component);
  }

  public static LiveRoomManagerFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomManagerFragmentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_live_room_manager, because the cast assumes the
    // binding found for that layout is of this type.
    return (LiveRoomManagerFragmentDataBinding)bind(component, view, R.layout.fragment_live_room_manager);
  }
}
