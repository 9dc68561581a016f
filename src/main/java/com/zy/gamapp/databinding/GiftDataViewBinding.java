/*
 * Declares non-null references to the views of the fragment_gift_list layout. It has the same ten
 * fields, types and constructor order as GiftCpDataBinding but a different layout id. Callers get
 * it from the static inflate and bind helpers, which hand R.layout.fragment_gift_list to
 * ViewDataBinding so the library builds the matching concrete subclass. Overloads without a
 * component fall back to DataBindingUtil's default component, and the deprecated overloads do the
 * work.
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

/**
 * This class is not related by type to GiftCpDataBinding, so code that handles both gift layouts
 * must treat the two bindings separately, even though their fields are identical.
 */
public abstract class GiftDataViewBinding extends ViewDataBinding {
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
   * Parameter order is the contract with the subclass, which passes views by array index.
   * _localFieldCount is the number of observable fields the base class sets up to track.
   */
  public GiftDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params. attachToRoot decides whether the inflated root
    // is also added to that parent.
    return ViewDataBinding.<GiftDataViewBinding>inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftDataViewBinding>inflateInternal(inflater, R.layout.fragment_gift_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GiftDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (GiftDataViewBinding)bind(component, view, R.layout.fragment_gift_list);
  }
}
