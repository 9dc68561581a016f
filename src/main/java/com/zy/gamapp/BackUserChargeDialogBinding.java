/*
 * Holds typed references to the twelve views of the dialog_back_user_charge layout that carry ids,
 * and offers static ways to inflate that layout or to attach to a view already inflated from it.
 * Every entry point passes R.layout.dialog_back_user_charge to ViewDataBinding's inflateInternal
 * or bind, which builds the binding object. The view fields are final and set once, in the
 * protected constructor, so a holder can keep and reuse them for the life of the dialog.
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
 * Data-binding class for R.layout.dialog_back_user_charge; BackUserChargeDialogBindingImpl supplies the views.
 */
public abstract class BackUserChargeDialogBinding extends ViewDataBinding {
  /**
   * A subclass constructor fills these fields from the views it finds by id. titleIv comes from
   * R.id.title_iv, the only field whose id is spelled differently from its name.
   */
  @NonNull
  public final android.widget.ImageView aliPayIv;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView countdownTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftBagRcv;

  @NonNull
  public final android.widget.TextView payBtn;

  @NonNull
  public final android.widget.ImageView rechargeAmountIv;

  @NonNull
  public final android.widget.TextView rechargeAmountTv;

  @NonNull
  public final android.widget.ImageView titleIv;

  @NonNull
  public final android.widget.TextView worthTv;

  @NonNull
  public final android.widget.ImageView wxPayIv;

  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; BackUserChargeDialogBindingImpl passes 0
   * because it observes no fields. The parameters follow the field names' alphabetical order, not
   * their order in the layout, so a subclass must match them by type and name.
   */
  protected BackUserChargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView aliPayIv,
      android.widget.LinearLayout aliPayLayout,
      android.widget.ImageView closeIv,
      android.widget.TextView countdownTv,
      androidx.recyclerview.widget.RecyclerView giftBagRcv,
      android.widget.TextView payBtn,
      android.widget.ImageView rechargeAmountIv,
      android.widget.TextView rechargeAmountTv,
      android.widget.ImageView titleIv,
      android.widget.TextView worthTv,
      android.widget.ImageView wxPayIv,
      android.widget.LinearLayout wxPayLayout) {
    // The super call must come first, so the fields are assigned after ViewDataBinding has set up
    // its own state.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.closeIv = closeIv;
    this.countdownTv = countdownTv;
    this.giftBagRcv = giftBagRcv;
    this.payBtn = payBtn;
    this.rechargeAmountIv = rechargeAmountIv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.titleIv = titleIv;
    this.worthTv = worthTv;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies the layout params.
   */
  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout's root is inflated without a parent to resolve its layout
   * params against.
   */
  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an earlier dialog_back_user_charge inflation, because the
   * lookup is keyed by that layout id.
   */
  @NonNull
  public static BackUserChargeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads marked deprecated still do the work for the three methods above, so removing
   * them would break those calls.
   */
  @Deprecated
  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null component is passed through as it is; inflateInternal receives it along with the
    // layout id.
    return ViewDataBinding.<BackUserChargeDialogBinding>inflateInternal(inflater, R.layout.dialog_back_user_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BackUserChargeDialogBinding>inflateInternal(inflater, R.layout.dialog_back_user_charge, null, false, component);
  }

  @Deprecated
  public static BackUserChargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is asked for this layout id only.
    return (BackUserChargeDialogBinding)bind(component, view, R.layout.dialog_back_user_charge);
  }
}
