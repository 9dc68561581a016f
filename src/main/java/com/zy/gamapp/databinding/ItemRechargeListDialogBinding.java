/*
 * Declares the view fields of the item_recharge_list_dialog layout for the data binding runtime.
 * Its shape matches ItemRechargeListBinding, but rlBg is a ConstraintLayout and there are
 * additional text views. Overloads called without a component fall back to DataBindingUtil's
 * default component, then delegate to ViewDataBinding with the layout id fixed.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ItemRechargeListDialogBinding extends ViewDataBinding {
  public final TextView numberTv;

  public final TextView priceTv;

  public final ConstraintLayout rlBg;

  public final TextView tvDiscounts;

  public final TextView tvRecommendLabel;

  public final TextView tvZuan;

  /**
   * Receives views the concrete subclass has already resolved. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public ItemRechargeListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numberTv, TextView priceTv, ConstraintLayout rlBg,
      TextView tvDiscounts, TextView tvRecommendLabel, TextView tvZuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.rlBg = rlBg;
    this.tvDiscounts = tvDiscounts;
    this.tvRecommendLabel = tvRecommendLabel;
    this.tvZuan = tvZuan;
  }

  public static ItemRechargeListDialogBinding inflate(LayoutInflater inflater) {
    // Adds the default component and continues to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRechargeListDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeListDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_recharge_list_dialog through the runtime, which creates the binding and
    // handles root and attachToRoot.
    return ViewDataBinding.<ItemRechargeListDialogBinding>inflateInternal(inflater, R.layout.item_recharge_list_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRechargeListDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with no parent and no attachment.
    return ViewDataBinding.<ItemRechargeListDialogBinding>inflateInternal(inflater, R.layout.item_recharge_list_dialog, null, false, component);
  }

  public static ItemRechargeListDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeListDialogBinding bind(View view, Object component) {
    // The cast assumes the runtime produces the binding class registered for
    // item_recharge_list_dialog, and throws ClassCastException otherwise.
    return (ItemRechargeListDialogBinding)bind(component, view, R.layout.item_recharge_list_dialog);
  }
}
