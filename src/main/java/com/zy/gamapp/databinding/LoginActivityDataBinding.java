/*
 * Declares typed view references for the activity_new_login layout, plus static factories that
 * inflate or bind it through the data binding library. include is a nested LoginStyleDataBinding
 * of another layout. Unlike the other fields it is marked nullable, so callers must check it
 * before use. Overloads without a component pass DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class LoginActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgLogin;

  @NonNull
  public final CheckBox cbAgree;

  @Nullable
  public final LoginStyleDataBinding include;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Parameter order matches the field names in sorted order, so a subclass must pass the nested
   * binding third, between cbAgree and rootView.
   */
  public LoginActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgLogin, CheckBox cbAgree, LoginStyleDataBinding include,
      ConstraintLayout rootView, TextView tvPhone, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLogin = bgLogin;
    this.cbAgree = cbAgree;
    this.include = include;
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityDataBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<LoginActivityDataBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  public static LoginActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_new_login layout, or the cast of the returned
    // binding can fail.
    return (LoginActivityDataBinding)bind(component, view, R.layout.activity_new_login);
  }
}
