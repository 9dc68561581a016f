/*
 * Abstract data-binding type for dialog_share_link that declares no view fields, so callers reach
 * the layout only through the base class root. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those delegate to ViewDataBinding to inflate the
 * layout by id or to bind an existing view.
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
 * Data-binding class for R.layout.dialog_share_link; DialogShareLinkBindingImpl supplies the views.
 */
public abstract class DialogShareLinkBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogShareLinkBindingImpl passes 0.
   */
  protected DialogShareLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share_link and returns the binding that data
    // binding creates for it.
    return ViewDataBinding.<DialogShareLinkBinding>inflateInternal(inflater, R.layout.dialog_share_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareLinkBinding>inflateInternal(inflater, R.layout.dialog_share_link, null, false, component);
  }

  @Deprecated
  public static DialogShareLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by layout id, and the cast assumes the view was inflated from
    // dialog_share_link.
    return (DialogShareLinkBinding)bind(component, view, R.layout.dialog_share_link);
  }
}
