/*
 * Exposes eighteen views of R.layout.dialog_first_charge_bag (ImageViews, TextViews,
 * LinearLayouts, a RecyclerView and one plain View), with static factories that inflate that
 * layout or bind an existing view. Non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind with the layout id. Each field is final and assigned once in the
 * constructor, in the same order as its parameters.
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
 * Data-binding class for R.layout.dialog_first_charge_bag; FirstChargeBagDialogBindingImpl supplies the views.
 */
public abstract class FirstChargeBagDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView aliPayIv;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.TextView aliPayTv;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView countdownTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftBagRcv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View imageView;

  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final android.widget.TextView payBtn;

  @NonNull
  public final android.widget.ImageView rechargeAmountIv;

  @NonNull
  public final android.widget.TextView rechargeAmountTv;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.ImageView titleIv;

  @NonNull
  public final android.widget.TextView worthTv;

  @NonNull
  public final android.widget.ImageView wxPayIv;

  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  @NonNull
  public final android.widget.TextView wxPayTv;

  /**
   * Parameters are positional and many share a type, so two ImageViews, TextViews or LinearLayouts
   * can be swapped without a compile error; a caller must keep this order exactly.
   */
  protected FirstChargeBagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView aliPayIv,
      android.widget.LinearLayout aliPayLayout,
      android.widget.TextView aliPayTv,
      android.widget.ImageView closeIv,
      android.widget.TextView countdownTv,
      androidx.recyclerview.widget.RecyclerView giftBagRcv,
      android.view.View imageView,
      android.widget.ImageView imageView1,
      android.widget.LinearLayout layout,
      android.widget.TextView payBtn,
      android.widget.ImageView rechargeAmountIv,
      android.widget.TextView rechargeAmountTv,
      android.widget.TextView textView,
      android.widget.ImageView titleIv,
      android.widget.TextView worthTv,
      android.widget.ImageView wxPayIv,
      android.widget.LinearLayout wxPayLayout,
      android.widget.TextView wxPayTv) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.closeIv = closeIv;
    this.countdownTv = countdownTv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.layout = layout;
    this.payBtn = payBtn;
    this.rechargeAmountIv = rechargeAmountIv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.textView = textView;
    this.titleIv = titleIv;
    this.worthTv = worthTv;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  @NonNull
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; an explicit component can be passed
    // only through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstChargeBagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates dialog_first_charge_bag and returns the binding that data binding
    // creates for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FirstChargeBagDialogBinding>inflateInternal(inflater, R.layout.dialog_first_charge_bag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FirstChargeBagDialogBinding>inflateInternal(inflater, R.layout.dialog_first_charge_bag, null, false, component);
  }

  @Deprecated
  public static FirstChargeBagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_first_charge_bag.
    return (FirstChargeBagDialogBinding)bind(component, view, R.layout.dialog_first_charge_bag);
  }
}
