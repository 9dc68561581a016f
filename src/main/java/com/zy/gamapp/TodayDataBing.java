/*
 * Holds typed, non-null references to five views of the dialogs_today_fate layout: an ImageView, a
 * CheckBox, a RecyclerView and two TextViews. Static methods create the binding either by
 * inflating that layout or by wrapping a view already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind with it. The views themselves are found elsewhere and passed to the
 * constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class TodayDataBing extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CheckBox neverTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Stores the views it is given. The subclass passes 0 as the local field count because nothing
   * observable is tracked.
   */
  public TodayDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, CheckBox neverTip, RecyclerView recyclerView, TextView textView15,
      TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.neverTip = neverTip;
    this.recyclerView = recyclerView;
    this.textView15 = textView15;
    this.tvSendMsg = tvSendMsg;
  }

  /**
   * Resolves the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent, and delegates to the four-argument overload.
   */
  @NonNull
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater.inflate: true adds the new tree to root, and false uses
    // root only for layout parameters.
    return inflateInternal(inflater, R.layout.dialogs_today_fate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return inflateInternal(inflater, R.layout.dialogs_today_fate, null, false, component);
  }

  public static TodayDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayDataBing bind(@NonNull View view, @Nullable Object component) {
    return (TodayDataBing)bind(component, view, R.layout.dialogs_today_fate);
  }
}
