/*
 * Gives typed access to a switch, a RecyclerView and a SmartRefreshLayout in the
 * fragment_follow_friends layout. Static factories either bind an existing view or inflate the
 * layout. The plain overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with this layout id
 * and cast the result to this type.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FollowFriendsBinding extends ViewDataBinding {
  public final Switch eachLikeSw;

  public final RecyclerView rcvFollow;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A subclass passes the views in this parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  public FollowFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch eachLikeSw, RecyclerView rcvFollow, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eachLikeSw = eachLikeSw;
    this.rcvFollow = rcvFollow;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static FollowFriendsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowFriendsBinding bind(View view, Object component) {
    // The cast succeeds only if the binding returned for this layout id is a FollowFriendsBinding;
    // otherwise it throws ClassCastException.
    return (FollowFriendsBinding)bind(component, view, R.layout.fragment_follow_friends);
  }

  @Deprecated
  public static FollowFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FollowFriendsBinding)inflateInternal(inflater, R.layout.fragment_follow_friends, root, attachToRoot, component);
  }

  public static FollowFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowFriendsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot set to false, the inflated root is added to no parent,
    // and the caller must attach it.
    return (FollowFriendsBinding)inflateInternal(inflater, R.layout.fragment_follow_friends, null, false, component);
  }
}
