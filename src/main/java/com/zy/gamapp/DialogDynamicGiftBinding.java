/*
 * Typed access to the four views of R.layout.dialog_dynamic_send_gift: two ImageViews and two
 * TextViews. Every static factory ends in a ViewDataBinding call with that layout id, and the
 * library builds the concrete subclass. That subclass passes the found views to the protected
 * constructor. Factories without a component argument use DataBindingUtil's default and delegate
 * to the deprecated ones.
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
 * Data-binding class for R.layout.dialog_dynamic_send_gift; DialogDynamicGiftBindingImpl supplies the views.
 */
public abstract class DialogDynamicGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvGiftNum;

  /**
   * Same-typed pairs, ivBg with ivGift and tvGiftName with tvGiftNum, must arrive in parameter
   * order; a swap compiles but mis-assigns the fields.
   */
  protected DialogDynamicGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivGift,
      android.widget.TextView tvGiftName,
      android.widget.TextView tvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @NonNull
  public static DialogDynamicGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDynamicGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDynamicGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDynamicGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through to inflation unchanged.
    return ViewDataBinding.<DialogDynamicGiftBinding>inflateInternal(inflater, R.layout.dialog_dynamic_send_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDynamicGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicGiftBinding>inflateInternal(inflater, R.layout.dialog_dynamic_send_gift, null, false, component);
  }

  @Deprecated
  public static DialogDynamicGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class before this cast.
    return (DialogDynamicGiftBinding)bind(component, view, R.layout.dialog_dynamic_send_gift);
  }
}
