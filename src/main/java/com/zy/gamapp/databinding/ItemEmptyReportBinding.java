/*
 * Declares the data binding type for the item_empty_report layout, with fields for two ImageViews
 * and a RelativeLayout. The static factories go through ViewDataBinding, which inflates the layout
 * or binds an existing view and returns the layout's binding instance cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ItemEmptyReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView photoImg;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public ItemEmptyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImg, RelativeLayout addLayout, ImageView photoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.addLayout = addLayout;
    this.photoImg = photoImg;
  }

  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the ones above reach them with the
    // default component. Here attachToRoot goes straight to the inflater.
    return ViewDataBinding.<ItemEmptyReportBinding>inflateInternal(inflater, R.layout.item_empty_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyReportBinding>inflateInternal(inflater, R.layout.item_empty_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmptyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(component, view, layoutId) returns the base type, hence the cast;
    // the layout id tells it which binding to build for view.
    return (ItemEmptyReportBinding)bind(component, view, R.layout.item_empty_report);
  }
}
