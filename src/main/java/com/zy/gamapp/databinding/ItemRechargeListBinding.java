/*
 * Declares the view fields of the item_recharge_list layout on top of the data binding runtime,
 * while ItemRechargeListBindingImpl supplies the concrete behaviour. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind, with the layout id fixed.
 * DataBindingUtil's default component is used when none is passed.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ItemRechargeListBinding extends ViewDataBinding {
  public final TextView giftDiamondsTv;

  public final ImageView ivMoney;

  public final TextView numberTv;

  public final TextView priceTv;

  public final RelativeLayout rlBg;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public ItemRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftDiamondsTv, ImageView ivMoney, TextView numberTv, TextView priceTv,
      RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftDiamondsTv = giftDiamondsTv;
    this.ivMoney = ivMoney;
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.rlBg = rlBg;
  }

  public static ItemRechargeListBinding inflate(LayoutInflater inflater) {
    // Fills in the default component and continues to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRechargeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed to item_recharge_list. The runtime performs the inflation and creates
    // the binding instance.
    return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRechargeListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, null, false, component);
  }

  public static ItemRechargeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeListBinding bind(View view, Object component) {
    // The cast relies on the runtime returning the binding class registered for
    // item_recharge_list, and throws ClassCastException otherwise.
    return (ItemRechargeListBinding)bind(component, view, R.layout.item_recharge_list);
  }
}
