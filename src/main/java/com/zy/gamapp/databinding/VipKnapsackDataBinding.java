/*
 * Declares typed view fields for the fragment_vip_knapsack layout under the data binding library.
 * These cover a gift ViewPager with its indicator, a bottom bar with balance, gift count, recharge
 * and send texts, and an error area with a progress bar and a request text. The class is abstract:
 * its static inflate and bind methods go through ViewDataBinding, which produces the concrete
 * binding for this layout id. The overloads without a component forward to the deprecated ones,
 * filling in DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;

public abstract class VipKnapsackDataBinding extends ViewDataBinding {
  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSendGift;

  /**
   * A subclass calls this with views it has already located, in this parameter order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public VipKnapsackDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftIndicatorView giftIndicator, ViewPager giftViewPager, ProgressBar progressBar,
      RelativeLayout rlBottom, RelativeLayout rlError, TextView tvBalance, TextView tvGiftNum,
      TextView tvRecharge, TextView tvRequest, TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIndicator = giftIndicator;
    this.giftViewPager = giftViewPager;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlError = rlError;
    this.tvBalance = tvBalance;
    this.tvGiftNum = tvGiftNum;
    this.tvRecharge = tvRecharge;
    this.tvRequest = tvRequest;
    this.tvSendGift = tvSendGift;
  }

  @NonNull
  public static VipKnapsackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipKnapsackDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipKnapsackDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipKnapsackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_vip_knapsack and returns its binding. The view is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<VipKnapsackDataBinding>inflateInternal(inflater, R.layout.fragment_vip_knapsack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipKnapsackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<VipKnapsackDataBinding>inflateInternal(inflater, R.layout.fragment_vip_knapsack, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VipKnapsackDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists. The layout id selects the binding type, and the cast
    // narrows the base-class result to this class.
    return (VipKnapsackDataBinding)bind(component, view, R.layout.fragment_vip_knapsack);
  }
}
