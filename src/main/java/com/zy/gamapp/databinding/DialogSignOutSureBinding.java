/*
 * Abstract data-binding type for dialog_sign_out_sure. It exposes a LinearLayout named container
 * and three TextViews: cancelBtn, sureBtn and titleTv. The subclass passes these views into the
 * constructor after mapping them. The non-deprecated inflate and bind overloads add the default
 * component and forward to deprecated overloads, which call ViewDataBinding to inflate or bind the
 * layout by id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.dialog_sign_out_sure; DialogSignOutSureBindingImpl supplies the views.
 */
public abstract class DialogSignOutSureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelBtn;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView sureBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Receives the views already found by the subclass. The final fields are set once here and never
   * reassigned.
   */
  protected DialogSignOutSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelBtn,
      android.widget.LinearLayout container,
      android.widget.TextView sureBtn,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignOutSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_sign_out_sure and returns its generated binding.
    return ViewDataBinding.<DialogSignOutSureBinding>inflateInternal(inflater, R.layout.dialog_sign_out_sure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignOutSureBinding>inflateInternal(inflater, R.layout.dialog_sign_out_sure, null, false, component);
  }

  @Deprecated
  public static DialogSignOutSureBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id; the cast assumes the view was inflated from
    // dialog_sign_out_sure.
    return (DialogSignOutSureBinding)bind(component, view, R.layout.dialog_sign_out_sure);
  }
}
