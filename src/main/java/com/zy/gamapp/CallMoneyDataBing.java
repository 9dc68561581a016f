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
 * Data-binding class for R.layout.dialog_call_money; CallMoneyDataBingImpl supplies the views.
 */
public abstract class CallMoneyDataBing extends ViewDataBinding {
  protected CallMoneyDataBing(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallMoneyDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CallMoneyDataBing>inflateInternal(inflater, R.layout.dialog_call_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallMoneyDataBing>inflateInternal(inflater, R.layout.dialog_call_money, null, false, component);
  }

  @Deprecated
  public static CallMoneyDataBing bind(@NonNull View view, @Nullable Object component) {
    return (CallMoneyDataBing)bind(component, view, R.layout.dialog_call_money);
  }
}
