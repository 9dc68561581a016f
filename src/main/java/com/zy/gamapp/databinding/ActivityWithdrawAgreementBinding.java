/*
 * Exposes the activity_withdraw_agreement layout through the data binding library, not plain view
 * binding. The class is abstract, holds the back button field, and leaves binding logic to its
 * concrete subclass. Every inflate and bind overload ends in ViewDataBinding helpers, and the
 * overloads that take no component fill in DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ActivityWithdrawAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Called by the subclass with views already located. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public ActivityWithdrawAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  @NonNull
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityWithdrawAgreementBinding>inflateInternal(inflater, R.layout.activity_withdraw_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawAgreementBinding>inflateInternal(inflater, R.layout.activity_withdraw_agreement, null, false, component);
  }

  public static ActivityWithdrawAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the static ViewDataBinding.bind, which picks the binding class from the layout id
    // passed here.
    return (ActivityWithdrawAgreementBinding)bind(component, view, R.layout.activity_withdraw_agreement);
  }
}
