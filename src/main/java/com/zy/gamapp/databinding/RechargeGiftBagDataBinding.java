/*
 * Typed handle for the dialog_recharge_gift_bag layout, exposing a TextView, two ImageViews and a
 * RecyclerView. The static inflate and bind overloads are the only way to obtain one. Each
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id, which builds the
 * concrete subclass and feeds the views to the protected constructor. Overloads lacking a
 * component argument substitute DataBindingUtil.getDefaultComponent().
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
 * Data-binding class for R.layout.dialog_recharge_gift_bag; RechargeGiftBagDataBindingImpl supplies the views.
 */
public abstract class RechargeGiftBagDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bagName;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftBagRcv;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Stores the views resolved by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected RechargeGiftBagDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bagName,
      android.widget.ImageView closeIv,
      androidx.recyclerview.widget.RecyclerView giftBagRcv,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagName = bagName;
    this.closeIv = closeIv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and must be
   * attached by the caller.
   */
  @NonNull
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeGiftBagDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeGiftBagDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift_bag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargeGiftBagDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift_bag, null, false, component);
  }

  /**
   * Unchecked cast of the generic bind result; the view must have been inflated from
   * dialog_recharge_gift_bag.
   */
  @Deprecated
  public static RechargeGiftBagDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeGiftBagDataBinding)bind(component, view, R.layout.dialog_recharge_gift_bag);
  }
}
