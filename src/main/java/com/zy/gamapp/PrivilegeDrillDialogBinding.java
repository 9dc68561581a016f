/*
 * Declares typed handles for the eight views of the dialog_drill_privilege layout and the static
 * entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, filling in the default DataBindingComponent
 * when none is given; bind attaches to an already inflated view instead. A subclass supplies the
 * located views through the constructor, which stores them in final fields.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PrivilegeDrillDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailBg;

  @NonNull
  public final ConstraintLayout clDrillLightBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivDrillImage;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivPrivilegeName;

  @NonNull
  public final TextView tvPrivilegeDetail;

  @NonNull
  public final TextView tvRequire;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of watched observable
   * fields, which PrivilegeDrillDialogBindingImpl sets to 0; the view arguments must follow this
   * parameter order, since the subclass passes them positionally.
   */
  public PrivilegeDrillDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetailBg, ConstraintLayout clDrillLightBg, ImageView ivBottomBg,
      ImageView ivDrillImage, ImageView ivHeadFrame, ImageView ivPrivilegeName,
      TextView tvPrivilegeDetail, TextView tvRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailBg = clDetailBg;
    this.clDrillLightBg = clDrillLightBg;
    this.ivBottomBg = ivBottomBg;
    this.ivDrillImage = ivDrillImage;
    this.ivHeadFrame = ivHeadFrame;
    this.ivPrivilegeName = ivPrivilegeName;
    this.tvPrivilegeDetail = tvPrivilegeDetail;
    this.tvRequire = tvRequire;
  }

  @NonNull
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivilegeDrillDialogBinding)ViewDataBinding.<PrivilegeDrillDialogBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_drill_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivilegeDrillDialogBinding)ViewDataBinding.<PrivilegeDrillDialogBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_drill_privilege, null, false, component);
  }

  public static PrivilegeDrillDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeDrillDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivilegeDrillDialogBinding)bind(component, view, com.bcm.hiface.R.layout.dialog_drill_privilege);
  }
}
