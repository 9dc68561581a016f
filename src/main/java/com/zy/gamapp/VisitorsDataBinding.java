/*
 * Exposes the eight views of the activity_visitors layout as final typed fields, along with static
 * factories that inflate that layout or bind a view already inflated from it. The short inflate
 * and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take an explicit component. Those deprecated overloads are the only places where
 * R.layout.activity_visitors appears.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VisitorsDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final LinearLayout buyVipLl;

  @NonNull
  public final LinearLayout listNull;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library, so the view at refresh_layout
   * must be of that class or the subclass cast fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ImageView vipDefaultIv;

  @NonNull
  public final RecyclerView visitorsRv;

  /**
   * Parameter order is fixed, and the subclass passes views positionally. Swapping two arguments
   * of the same type, such as backBtn and vipDefaultIv, would still compile but would bind the
   * wrong views.
   */
  public VisitorsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView buyVipBtn, LinearLayout buyVipLl, LinearLayout listNull,
      SmartRefreshLayout refreshLayout, AppCompatTextView titleTv, ImageView vipDefaultIv,
      RecyclerView visitorsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.buyVipBtn = buyVipBtn;
    this.buyVipLl = buyVipLl;
    this.listNull = listNull;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.vipDefaultIv = vipDefaultIv;
    this.visitorsRv = visitorsRv;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant funnels into inflateInternal with activity_visitors, here or in the
    // next overload.
    return ViewDataBinding.<VisitorsDataBinding>inflateInternal(inflater, R.layout.activity_visitors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitorsDataBinding>inflateInternal(inflater, R.layout.activity_visitors, null, false, component);
  }

  /**
   * For a view tree that already exists; no inflation happens.
   */
  public static VisitorsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class find the binding for activity_visitors; the result is cast
    // to this type.
    return (VisitorsDataBinding)bind(component, view, R.layout.activity_visitors);
  }
}
