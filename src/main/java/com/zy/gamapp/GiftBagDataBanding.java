/*
 * Gives typed access to six TextViews and one ImageView in the dialog_register_gift_bag layout.
 * Instances come from static factories that either bind an existing root or inflate the layout.
 * The non-deprecated overloads supply DataBindingUtil's default component to the deprecated
 * overloads. Those pass this layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result to GiftBagDataBanding.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class GiftBagDataBanding extends ViewDataBinding {
  public final TextView cancelBtn;

  public final TextView chatCardTv;

  public final TextView continueBtn;

  public final TextView hongbaoCardTv;

  public final ImageView imageView;

  public final TextView textView1;

  public final TextView videoCardTv;

  /**
   * A subclass passes the seven views in this parameter order, which is alphabetical by field name
   * rather than layout order. _localFieldCount is forwarded to ViewDataBinding.
   */
  public GiftBagDataBanding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView chatCardTv, TextView continueBtn, TextView hongbaoCardTv,
      ImageView imageView, TextView textView1, TextView videoCardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.chatCardTv = chatCardTv;
    this.continueBtn = continueBtn;
    this.hongbaoCardTv = hongbaoCardTv;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.videoCardTv = videoCardTv;
  }

  public static GiftBagDataBanding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftBagDataBanding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftBagDataBanding bind(View view, Object component) {
    // Throws ClassCastException if the binding that this layout id yields is not a
    // GiftBagDataBanding.
    return (GiftBagDataBanding)bind(component, view, R.layout.dialog_register_gift_bag);
  }

  @Deprecated
  public static GiftBagDataBanding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (GiftBagDataBanding)inflateInternal(inflater, R.layout.dialog_register_gift_bag, root, attachToRoot, component);
  }

  public static GiftBagDataBanding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftBagDataBanding inflate(LayoutInflater inflater,
      Object component) {
    // Because the parent is null and attachToRoot is false, the inflated root stays unattached for
    // the caller to place.
    return (GiftBagDataBanding)inflateInternal(inflater, R.layout.dialog_register_gift_bag, null, false, component);
  }
}
