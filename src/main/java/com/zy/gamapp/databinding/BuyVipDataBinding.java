/*
 * Exposes the fourteen views of the activity_buy_vip layout as public fields of an abstract data
 * binding whose concrete subclass fills them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_buy_vip. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). What comes back is whatever binding the
 * library returns for that layout id, cast to this type.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

@SuppressWarnings("deprecation")
public abstract class BuyVipDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RecyclerView priceRcv;

  @NonNull
  public final TextView privilegeNumTv;

  @NonNull
  public final RecyclerView privilegeRcv;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView vipStateTv;

  /**
   * The three leading arguments go unchanged to ViewDataBinding; _localFieldCount is the number of
   * observable fields the base class tracks. Each view is stored as given, in field order.
   */
  public BuyVipDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView buyVipBtn, ImageView headIv, ImageView imageView1,
      CheckBox neverRemindCb, TextView nicknameTv, RecyclerView priceRcv, TextView privilegeNumTv,
      RecyclerView privilegeRcv, LinearLayout protocolLl, TextView protocolTv, View statusBarView,
      TextView textView1, TextView vipStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.buyVipBtn = buyVipBtn;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.neverRemindCb = neverRemindCb;
    this.nicknameTv = nicknameTv;
    this.priceRcv = priceRcv;
    this.privilegeNumTv = privilegeNumTv;
    this.privilegeRcv = privilegeRcv;
    this.protocolLl = protocolLl;
    this.protocolTv = protocolTv;
    this.statusBarView = statusBarView;
    this.textView1 = textView1;
    this.vipStateTv = vipStateTv;
  }

  @NonNull
  public static BuyVipDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BuyVipDataBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<BuyVipDataBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  @NonNull
  public static BuyVipDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BuyVipDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching is left to the data
    // binding library rather than done by hand.
    return ViewDataBinding.<BuyVipDataBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static BuyVipDataBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bound and inflated instances are built
    // the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BuyVipDataBinding bind(@NonNull View view, Object component) {
    // Calls the static bind of ViewDataBinding with this layout id; the cast expects the view to
    // come from activity_buy_vip.
    return (BuyVipDataBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
