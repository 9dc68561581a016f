/*
 * Declares non-null references to the views of the fragment_gift_cp layout. These are a ViewPager
 * with a page indicator, a bottom bar with balance, recharge, count and send texts, and an error
 * row with a progress bar and a request text. The static inflate and bind helpers give the layout
 * id to ViewDataBinding, which builds the concrete subclass and sets these fields through the
 * constructor. Overloads without a component use DataBindingUtil's default component.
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

public abstract class GiftCpDataBinding extends ViewDataBinding {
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
   * Views arrive in field order, alphabetical by field name, so a subclass must match these
   * positions exactly. Mixing up two TextViews would still compile but would bind the wrong view.
   */
  public GiftCpDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCpDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only borrows layout params from the parent. The
    // returned binding is the library's instance for this layout, cast to this type.
    return ViewDataBinding.<GiftCpDataBinding>inflateInternal(inflater, R.layout.fragment_gift_cp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftCpDataBinding>inflateInternal(inflater, R.layout.fragment_gift_cp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GiftCpDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_gift_cp view and casts the result to this type.
    return (GiftCpDataBinding)bind(component, view, R.layout.fragment_gift_cp);
  }
}
