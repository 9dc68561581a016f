/*
 * Typed holder for the list and the refresh layout in the live blacklist layout, with static
 * factories that inflate that layout or bind a view already inflated from it. Each short factory
 * supplies DataBindingUtil's default component and defers to a deprecated overload that calls
 * ViewDataBinding. Both inflation paths and the bind path therefore share one layout id.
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
 * Data-binding class for R.layout.showlive_black_list_fragment; LiveBlacklistDataBindingImpl supplies the views.
 */
public abstract class LiveBlacklistDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bankRcv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two views come from the subclass and
   * stay fixed for the life of the binding.
   */
  protected LiveBlacklistDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView bankRcv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRcv = bankRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LiveBlacklistDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static LiveBlacklistDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBlacklistDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveBlacklistDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. The returned binding is the
    // class mapped to this layout id.
    return ViewDataBinding.<LiveBlacklistDataBinding>inflateInternal(inflater, R.layout.showlive_black_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveBlacklistDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveBlacklistDataBinding>inflateInternal(inflater, R.layout.showlive_black_list_fragment, null, false, component);
  }

  @Deprecated
  public static LiveBlacklistDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view is of this type.
    return (LiveBlacklistDataBinding)bind(component, view, R.layout.showlive_black_list_fragment);
  }
}
