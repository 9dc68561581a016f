/*
 * Holds typed references to the eight id-carrying views of the dialog_call_money layout and offers
 * static entry points to inflate it or to bind an existing root. Each entry point passes
 * R.layout.dialog_call_money to ViewDataBinding's inflateInternal or bind. The fields are final
 * and set once, by the constructor that CallMoneyDataBingImpl calls.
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
 * Data-binding class for R.layout.dialog_call_money; CallMoneyDataBingImpl supplies the views.
 */
public abstract class CallMoneyDataBing extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFree;

  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.LinearLayout llBuyVip;

  @NonNull
  public final android.widget.RelativeLayout rlCallType;

  @NonNull
  public final android.widget.TextView tvCallType;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvProtocol;

  /**
   * This field is typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * The parameters are in alphabetical field order, but CallMoneyDataBingImpl's slots follow the
   * layout order, so it picks them out of order; ivFree, for example, comes from slot 4.
   */
  protected CallMoneyDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFree,
      android.widget.ImageView ivLock,
      android.widget.LinearLayout llBuyVip,
      android.widget.RelativeLayout rlCallType,
      android.widget.TextView tvCallType,
      android.widget.TextView tvMoney,
      android.widget.TextView tvProtocol,
      View view2) {
    // ViewDataBinding is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFree = ivFree;
    this.ivLock = ivLock;
    this.llBuyVip = llBuyVip;
    this.rlCallType = rlCallType;
    this.tvCallType = tvCallType;
    this.tvMoney = tvMoney;
    this.tvProtocol = tvProtocol;
    this.view2 = view2;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root joins root.
   */
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so nothing is attached.
   */
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from dialog_call_money, looked up by that layout id.
   */
  @NonNull
  public static CallMoneyDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The overloads marked deprecated do the real inflation for the methods above, so they must
    // stay.
    return ViewDataBinding.<CallMoneyDataBing>inflateInternal(inflater, R.layout.dialog_call_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallMoneyDataBing>inflateInternal(inflater, R.layout.dialog_call_money, null, false, component);
  }

  @Deprecated
  public static CallMoneyDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind is this one.
    return (CallMoneyDataBing)bind(component, view, R.layout.dialog_call_money);
  }
}
