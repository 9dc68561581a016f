/*
 * Declares the data-binding holder for fragment_live_list, exposing an empty-list panel and its
 * text, the room list, the refresh layout and a video container. The static inflate and bind
 * overloads hand the layout ID to ViewDataBinding's shared machinery, which builds the concrete
 * subclass; overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveCenterDataBinding extends ViewDataBinding {
  public final LinearLayout listNull;

  public final TextView listNullTv;

  public final RecyclerView liveRoomRcv;

  public final SmartRefreshLayout smartRefreshLayout;

  public final FrameLayout videoContainer;

  /**
   * Called by the concrete subclass with views taken from its mapped bindings array; the first
   * three arguments go straight to ViewDataBinding.
   */
  public FragmentLiveCenterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listNull, TextView listNullTv, RecyclerView liveRoomRcv,
      SmartRefreshLayout smartRefreshLayout, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNull = listNull;
    this.listNullTv = listNullTv;
    this.liveRoomRcv = liveRoomRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoContainer = videoContainer;
  }

  public static FragmentLiveCenterDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; inflation itself happens in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCenterDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  public static FragmentLiveCenterDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCenterDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // Like the overload above, but with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  public static FragmentLiveCenterDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCenterDataBinding bind(View view, Object component) {
    // Hands component, view and layout ID to ViewDataBinding's static bind and casts its result to
    // this type.
    return (FragmentLiveCenterDataBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
