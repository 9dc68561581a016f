/*
 * Typed access to the two views of R.layout.dialog_bind_alipay, an EditText and a TextView. The
 * static factories inflate or bind that layout through ViewDataBinding, which builds the concrete
 * subclass. The subclass passes the found views to the protected constructor, which stores them in
 * final fields. Factories without a component argument supply DataBindingUtil's default and
 * delegate to the deprecated ones.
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

/**
 * Data-binding class for R.layout.dialog_bind_alipay; DialogBindAliPayViewBindingImpl supplies the views.
 */
public abstract class DialogBindAliPayViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText accountEdit;

  @NonNull
  public final android.widget.TextView submitBtn;

  protected DialogBindAliPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText accountEdit,
      android.widget.TextView submitBtn) {
    // Each view is assigned once, and the final fields never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static DialogBindAliPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindAliPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, the same as the null and false used below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindAliPayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindAliPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindAliPayViewBinding>inflateInternal(inflater, R.layout.dialog_bind_alipay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBindAliPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBindAliPayViewBinding>inflateInternal(inflater, R.layout.dialog_bind_alipay, null, false, component);
  }

  @Deprecated
  public static DialogBindAliPayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete class before this cast.
    return (DialogBindAliPayViewBinding)bind(component, view, R.layout.dialog_bind_alipay);
  }
}
