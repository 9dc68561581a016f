/*
 * Declares the binding for the fragment_compliance layout, which holds a single RecyclerView
 * field. The constructor stores that view once; the subclass supplies it from its mapped slot. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those hand R.layout.fragment_compliance to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class ComplianceDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvBanner;

  /**
   * rcvBanner is received from slot 1 of the array that ComplianceDataBindingImpl maps.
   */
  public ComplianceDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvBanner = rcvBanner;
  }

  @NonNull
  public static ComplianceDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's choice of parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplianceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, because the target overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplianceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplianceDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the next overload, and both use the same layout id.
    return ViewDataBinding.<ComplianceDataBinding>inflateInternal(inflater, R.layout.fragment_compliance, root, attachToRoot, component);
  }

  @Deprecated
  public static ComplianceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComplianceDataBinding>inflateInternal(inflater, R.layout.fragment_compliance, null, false, component);
  }

  @Deprecated
  public static ComplianceDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id chooses this binding type for the given view.
    return (ComplianceDataBinding)bind(component, view, R.layout.fragment_compliance);
  }
}
