/*
 * Holds typed references to the views of activity_memorial_day: two CircleImageView heads, a
 * RecyclerView, toolbar views and several text views. Callers obtain it through inflate, usually
 * for a whole screen, or through bind on an existing view. The data binding library then builds
 * MemorialDayDataBindingViewImpl, which supplies every view to this constructor. The layout binds
 * no data, so all content is set through these fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public abstract class MemorialDayDataBindingView extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView inLoveDateTv;

  @NonNull
  public final TextView inLoveDaysTv;

  @NonNull
  public final CircleImageView leftHead;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView memorialRcv;

  @NonNull
  public final CircleImageView rightHead;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView topIv;

  /**
   * Each view is stored unchanged. The subclass must keep this parameter order, because several
   * parameters share a type and a swap would compile silently.
   */
  public MemorialDayDataBindingView(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headRl, TextView inLoveDateTv, TextView inLoveDaysTv,
      CircleImageView leftHead, RecyclerView memorialRcv, CircleImageView rightHead,
      ImageView toolbarBackAll, TextView toolbarTitle, ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRl = headRl;
    this.inLoveDateTv = inLoveDateTv;
    this.inLoveDaysTv = inLoveDaysTv;
    this.leftHead = leftHead;
    this.memorialRcv = memorialRcv;
    this.rightHead = rightHead;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.topIv = topIv;
  }

  /**
   * Delegates with the default component. Pass the parent so layout parameters resolve, and
   * attachToRoot false when the caller adds the view itself.
   */
  @NonNull
  public static MemorialDayDataBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemorialDayDataBindingView inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout parameters from the XML are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemorialDayDataBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads land here with the layout fixed to activity_memorial_day.
    return ViewDataBinding.<MemorialDayDataBindingView>inflateInternal(inflater, R.layout.activity_memorial_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemorialDayDataBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemorialDayDataBindingView>inflateInternal(inflater, R.layout.activity_memorial_day, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for example one set with setContentView, instead
   * of inflating a new one.
   */
  public static MemorialDayDataBindingView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemorialDayDataBindingView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_memorial_day.
    return (MemorialDayDataBindingView)bind(component, view, R.layout.activity_memorial_day);
  }
}
