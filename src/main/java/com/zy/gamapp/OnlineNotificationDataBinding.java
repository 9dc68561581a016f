/*
 * Exposes three parts of the online notification screen: the list, the refresh layout and the
 * included tool bar binding. It builds instances from R.layout.activity_online_notification. The
 * convenience factories add the default binding component and delegate to deprecated overloads
 * that take it explicitly. Those overloads inflate or bind through ViewDataBinding.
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
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class OnlineNotificationDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvOnline;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A binding rather than a view, because the tool bar comes from an included layout; its views
   * are reached through it.
   */
  @NonNull
  public final ToolBarBinding titleBar;

  /**
   * The concrete subclass passes a localFieldCount of 1 so that it can observe titleBar.
   */
  public OnlineNotificationDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvOnline, SmartRefreshLayout smartRefreshLayout,
      ToolBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOnline = rcvOnline;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static OnlineNotificationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineNotificationDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineNotificationDataBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_online_notification.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineNotificationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it.
    return ViewDataBinding.<OnlineNotificationDataBinding>inflateInternal(inflater, R.layout.activity_online_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnlineNotificationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlineNotificationDataBinding>inflateInternal(inflater, R.layout.activity_online_notification, null, false, component);
  }

  @Deprecated
  public static OnlineNotificationDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (OnlineNotificationDataBinding)bind(component, view, R.layout.activity_online_notification);
  }
}
