/*
 * Gives typed access to the list and the refresh layout of the ban-talk layout. It also offers
 * static ways to get a binding, either by inflating that layout or by wrapping a view already
 * inflated from it. The short overloads pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the work through ViewDataBinding, so every path ends at the same
 * layout id.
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
 * Data-binding class for R.layout.showlive_ban_talk_fragment; BanTalkDataBindingImpl supplies the views.
 */
public abstract class BanTalkDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bankRcv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes in the views it has already located; the fields are final and are set only
   * here.
   */
  protected BanTalkDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView bankRcv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRcv = bankRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static BanTalkDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static BanTalkDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BanTalkDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BanTalkDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns whichever binding class the data binding
    // setup maps to this layout id, cast to this type.
    return ViewDataBinding.<BanTalkDataBinding>inflateInternal(inflater, R.layout.showlive_ban_talk_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BanTalkDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BanTalkDataBinding>inflateInternal(inflater, R.layout.showlive_ban_talk_fragment, null, false, component);
  }

  @Deprecated
  public static BanTalkDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout instead of inflating a new one; the cast assumes the
    // binding found for the view is this type.
    return (BanTalkDataBinding)bind(component, view, R.layout.showlive_ban_talk_fragment);
  }
}
