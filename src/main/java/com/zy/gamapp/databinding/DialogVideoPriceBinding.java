/*
 * Exposes typed fields for the dialog_video_price layout's NumberPickerView and two TextViews,
 * built on the data binding ViewDataBinding base. The non-deprecated factories pass
 * DataBindingUtil's default component on to the deprecated overloads that take an explicit
 * component. Those overloads then delegate to ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_video_price.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.NumberPickerView;

/**
 * Abstract; instances come back from the ViewDataBinding helpers in the factory methods below,
 * typed as this class.
 */
public abstract class DialogVideoPriceBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView singlePicker;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class with the bound views, which are stored in final fields
   * for direct access.
   */
  public DialogVideoPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView singlePicker, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singlePicker = singlePicker;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies without the
    // caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoPriceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPriceBinding>inflateInternal(inflater, R.layout.dialog_video_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPriceBinding>inflateInternal(inflater, R.layout.dialog_video_price, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along, so the view must come from dialog_video_price; the result is
    // cast to this class.
    return (DialogVideoPriceBinding)bind(component, view, R.layout.dialog_video_price);
  }
}
