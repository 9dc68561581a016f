/*
 * Declares the typed view fields of the fragment_backpack data-binding layout and the static
 * factories that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the fragment_backpack layout id, and every bind overload ends in ViewDataBinding.bind. When no
 * component is passed, DataBindingUtil.getDefaultComponent() fills it in. The data binding library
 * picks the concrete instance for that layout id, and subclasses such as BackpackDataBindingImpl
 * pass the views to the constructor.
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

public abstract class BackpackDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyRl;

  @NonNull
  public final TextView emptyTv;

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
   * The views arrive already found and are stored as given. _localFieldCount tells ViewDataBinding
   * how many observable local fields it must track.
   */
  public BackpackDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyRl, TextView emptyTv, GiftIndicatorView giftIndicator,
      ViewPager giftViewPager, ProgressBar progressBar, RelativeLayout rlBottom,
      RelativeLayout rlError, TextView tvBalance, TextView tvGiftNum, TextView tvRecharge,
      TextView tvRequest, TextView tvSendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRl = emptyRl;
    this.emptyTv = emptyTv;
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
  public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false. The binding is returned either way, so callers
    // reach the inflated view through getRoot.
    return ViewDataBinding.<BackpackDataBinding>inflateInternal(inflater, R.layout.fragment_backpack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the root's layout params from the XML have no parent to apply them, so the
    // caller adds the view to a container itself.
    return ViewDataBinding.<BackpackDataBinding>inflateInternal(inflater, R.layout.fragment_backpack, null, false, component);
  }

  public static BackpackDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackpackDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the fragment_backpack layout id, and the cast
    // narrows it to this type.
    return (BackpackDataBinding)bind(component, view, R.layout.fragment_backpack);
  }
}
