/*
 * Declares the typed holder for the gift panel layout R.layout.fragment_fans_gift_list, with ten
 * public final view fields and static factories that inflate or bind that layout through the data
 * binding runtime. The fields are set only by the constructor. A concrete subclass calls that
 * constructor after it has resolved every view, so callers read the views directly without
 * lookups. Each non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding, which
 * builds the binding for that layout.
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

public abstract class FansGiftDataViewBinding extends ViewDataBinding {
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
   * The superclass receives the binding component, the root view and the count of locally observed
   * fields. The ten views arrive already resolved, so no view lookup happens here.
   */
  public FansGiftDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FansGiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the inflater still uses root for layout
    // parameters but leaves the new view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansGiftDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansGiftDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansGiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FansGiftDataViewBinding>inflateInternal(inflater, R.layout.fragment_fans_gift_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FansGiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FansGiftDataViewBinding>inflateInternal(inflater, R.layout.fragment_fans_gift_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FansGiftDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime building a binding of this type for fragment_fans_gift_list,
    // the layout id passed here.
    return (FansGiftDataViewBinding)bind(component, view, R.layout.fragment_fans_gift_list);
  }
}
