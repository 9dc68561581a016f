/*
 * Exposes the online-audience list and its refresh layout as public final fields, and creates
 * bindings for the online audience layout by inflation or by binding an existing view. The three
 * public entry points fill in DataBindingUtil's default component and call the deprecated
 * overloads, which go through ViewDataBinding with this layout's id. Every path returns the
 * binding class that the data binding setup maps to that layout.
 */
package com.tencent.liteav.showlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.showlive_online_audience_fragment; LiveOnlineAudienceDataBindingImpl supplies the views.
 */
public abstract class LiveOnlineAudienceDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView onlineRcv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Only subclasses call this, passing in the views they located by id.
   */
  protected LiveOnlineAudienceDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView onlineRcv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineRcv = onlineRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through; when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveOnlineAudienceDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LiveOnlineAudienceDataBinding>inflateInternal(inflater, R.layout.showlive_online_audience_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; this is the path the one-argument inflate takes.
    return ViewDataBinding.<LiveOnlineAudienceDataBinding>inflateInternal(inflater, R.layout.showlive_online_audience_fragment, null, false, component);
  }

  @Deprecated
  public static LiveOnlineAudienceDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveOnlineAudienceDataBinding)bind(component, view, R.layout.showlive_online_audience_fragment);
  }
}
