/*
 * Provides typed fields for six views of the dialog_recharge_protocol layout (one LinearLayout,
 * one ScrollView and four TextViews) plus static inflate and bind helpers. The non-deprecated
 * overloads supply the default DataBindingComponent and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with that layout id and cast the result. Subclasses
 * find the views and pass them into the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RechargePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView loginPrivaceCancel;

  @NonNull
  public final TextView loginPrivacyEnsure;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned positionally; the four TextView parameters share a type, so a subclass
   * that reorders them still compiles but wires the wrong views.
   */
  public RechargePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView loginPrivaceCancel, TextView loginPrivacyEnsure,
      TextView protocolTv, ScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.loginPrivaceCancel = loginPrivaceCancel;
    this.loginPrivacyEnsure = loginPrivacyEnsure;
    this.protocolTv = protocolTv;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static RechargePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's layout_ attributes and leaves the
    // view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RechargePrivacyBinding)ViewDataBinding.<RechargePrivacyBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_recharge_protocol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RechargePrivacyBinding)ViewDataBinding.<RechargePrivacyBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_recharge_protocol, null, false, component);
  }

  public static RechargePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the library returns a binding of another type for this view.
    return (RechargePrivacyBinding)bind(component, view, com.bcm.hiface.R.layout.dialog_recharge_protocol);
  }
}
