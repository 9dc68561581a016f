/*
 * Gives typed access to the eighteen named views of the R.layout.dialog_live_recharge layout,
 * among them a RecyclerView, a CustomSegmentTabLayout and three LinearLayouts. Static inflate and
 * bind methods all end in a ViewDataBinding helper given that layout id, which builds the binding
 * and passes each view to the constructor in a fixed order. The fields are final and set once, so
 * callers can hold them for the life of the binding.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomSegmentTabLayout;

/**
 * Abstract, so the factories return a subclass instance such as LiveChargeBagDialogBindingImpl.
 */
public abstract class LiveChargeBagDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView rechargeAmountIv;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final CustomSegmentTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView worthTv;

  @NonNull
  public final ImageView wxPayIv;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final TextView wxPayTv;

  /**
   * The eighteen views arrive in alphabetical order of field name, from aliPayIv to wxPayTv, and
   * each is stored unchanged. Any caller, such as the Impl constructor, must pass them in exactly
   * this order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public LiveChargeBagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aliPayIv, LinearLayout aliPayLayout, TextView aliPayTv, ImageView closeIv,
      RecyclerView giftBagRcv, ImageView imageView, LinearLayout layout, TextView payBtn,
      ImageView rechargeAmountIv, TextView rechargeAmountTv, CustomSegmentTabLayout tabLayout,
      TextView textView, ImageView titleIv, View view1, TextView worthTv, ImageView wxPayIv,
      LinearLayout wxPayLayout, TextView wxPayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.closeIv = closeIv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.layout = layout;
    this.payBtn = payBtn;
    this.rechargeAmountIv = rechargeAmountIv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.titleIv = titleIv;
    this.view1 = view1;
    this.worthTv = worthTv;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  @NonNull
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies LayoutParams and
    // does not receive the view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards any caller-supplied component unchanged, together with the fixed layout id.
    return ViewDataBinding.<LiveChargeBagDialogBinding>inflateInternal(inflater, R.layout.dialog_live_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root gets no LayoutParams and is not attached. The caller places
    // binding.getRoot() itself.
    return ViewDataBinding.<LiveChargeBagDialogBinding>inflateInternal(inflater, R.layout.dialog_live_recharge, null, false, component);
  }

  public static LiveChargeBagDialogBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from dialog_live_recharge, so no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChargeBagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_live_recharge, because that layout id
    // chooses the binding type.
    return (LiveChargeBagDialogBinding)bind(component, view, R.layout.dialog_live_recharge);
  }
}
