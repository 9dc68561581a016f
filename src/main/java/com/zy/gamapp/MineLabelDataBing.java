/*
 * Declares the views of activity_label_layout (an item view, a list, and the binding of an
 * included toolbar) and static factories that inflate that layout or wrap a view from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call into ViewDataBinding with R.layout.activity_label_layout.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class MineLabelDataBing extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.zy.gamapp.widgets.MineItemView addItemView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * title is the binding of an included layout, not a View; its views are reached through that
     * binding's own fields.
     */
    @Nullable
    public final com.zy.gamapp.databinding.ToolBarBinding title;
  /**
   * Positional: the subclass passes slot 2, slot 3 and the binding in slot 1, in that order.
   */
  public MineLabelDataBing(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull com.zy.gamapp.widgets.MineItemView addItemView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @Nullable com.zy.gamapp.databinding.ToolBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemView = addItemView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineLabelDataBing>inflateInternal(inflater, R.layout.activity_label_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineLabelDataBing>inflateInternal(inflater, R.layout.activity_label_layout, null, false, component);
  }

  public static MineLabelDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLabelDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding class.
    return (MineLabelDataBing)bind(component, view, R.layout.activity_label_layout);
  }
}
