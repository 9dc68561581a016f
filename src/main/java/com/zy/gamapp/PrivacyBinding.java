/*
 * Gives typed access to six views of R.layout.dialog_protocol: a LinearLayout, a ScrollView and
 * four TextViews. It provides inflate and bind factories for that layout. Factories without a
 * component argument pass the default binding component from DataBindingUtil on to the deprecated
 * overloads, which call ViewDataBinding to inflate or bind.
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

import com.bcm.hiface.R;

public abstract class PrivacyBinding extends ViewDataBinding {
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
   * The subclass supplies the views; _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  public PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot false, root only supplies layout parameters and does not receive the
   * inflated view.
   */
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; same as passing null and false.
   */
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from dialog_protocol.
   */
  @NonNull
  public static PrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it.
    return ViewDataBinding.<PrivacyBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return ViewDataBinding.<PrivacyBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  @Deprecated
  public static PrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (PrivacyBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
