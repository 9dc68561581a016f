/*
 * Holds final references to eleven views of the fragment_live_wish_gift_list layout, typed as a
 * ViewPager, a GiftIndicatorView, a ProgressBar, two containers and several text views. Every
 * static inflate and bind overload resolves to that one layout id. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class LiveWishGiftDataBinding extends ViewDataBinding {
  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RadiusTextView tvNumber10;

  @NonNull
  public final RadiusTextView tvNumber100;

  @NonNull
  public final RadiusTextView tvNumber20;

  @NonNull
  public final RadiusTextView tvNumberCustomize;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the field names in sorted order, so tvNumber100 comes before tvNumber20. A
   * subclass must pass views in exactly this sequence: four neighbours share the RadiusTextView
   * type, and a swap among them would still compile.
   */
  public LiveWishGiftDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftIndicatorView giftIndicator, ViewPager giftViewPager, ProgressBar progressBar,
      LinearLayout rlBottom, RelativeLayout rlError, RadiusTextView tvNumber10,
      RadiusTextView tvNumber100, RadiusTextView tvNumber20, RadiusTextView tvNumberCustomize,
      TextView tvRequest, TextView tvSave) {
    // _localFieldCount passes straight through. Because the fields below are final, this is the
    // only place they are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIndicator = giftIndicator;
    this.giftViewPager = giftViewPager;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlError = rlError;
    this.tvNumber10 = tvNumber10;
    this.tvNumber100 = tvNumber100;
    this.tvNumber20 = tvNumber20;
    this.tvNumberCustomize = tvNumberCustomize;
    this.tvRequest = tvRequest;
    this.tvSave = tvSave;
  }

  @NonNull
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant below with the same layout id, so all of
    // them produce the same view tree.
    return ViewDataBinding.<LiveWishGiftDataBinding>inflateInternal(inflater, R.layout.fragment_live_wish_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveWishGiftDataBinding>inflateInternal(inflater, R.layout.fragment_live_wish_gift_list, null, false, component);
  }

  public static LiveWishGiftDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveWishGiftDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete instance comes from the binding registered for fragment_live_wish_gift_list,
    // and is cast to this abstract type.
    return (LiveWishGiftDataBinding)bind(component, view, R.layout.fragment_live_wish_gift_list);
  }
}
