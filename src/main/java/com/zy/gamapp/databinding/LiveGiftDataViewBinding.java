/*
 * Declares the typed view fields for the gift-list layout and the static ways to obtain them. The
 * inflate and bind overloads without a component pass the default component to the
 * component-taking overloads. Those hand the fragment_live_gift_list layout id to ViewDataBinding,
 * so the library creates the concrete subclass and fills these fields through the constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;

public abstract class LiveGiftDataViewBinding extends ViewDataBinding {

    public final GiftIndicatorView giftIndicator;

    public final ViewPager giftViewPager;

    public final ProgressBar progressBar;

    public final RelativeLayout rlBottom;

    public final RelativeLayout rlError;

    public final TextView tvBalance;

    public final TextView tvGiftNum;

    public final TextView tvRecharge;

    public final TextView tvRequest;

    public final TextView tvSendGift;

    /**
     * Views come in alphabetical order of the field names, and subclasses must pass them in
     * exactly this order; five share the TextView type, so a swapped argument still compiles but
     * points a field at the wrong view.
     */
    public LiveGiftDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GiftIndicatorView giftIndicator, ViewPager giftViewPager, ProgressBar progressBar,
            RelativeLayout rlBottom, RelativeLayout rlError, TextView tvBalance,
            TextView tvGiftNum, TextView tvRecharge, TextView tvRequest, TextView tvSendGift) {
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

    public static LiveGiftDataViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil holds as the default component, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static LiveGiftDataViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    public static LiveGiftDataViewBinding bind(View view) {
        return bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveGiftDataViewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_live_gift_list into root, attaching only when
        // attachToRoot is true, and returns the binding the library creates for it, typed by this
        // method's return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_gift_list, root, attachToRoot, component);
    }

    @Deprecated
    public static LiveGiftDataViewBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and no attach, the returned root is detached and the caller must add
        // it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_gift_list, null, false, component);
    }

    @Deprecated
    public static LiveGiftDataViewBinding bind(View view, Object component) {
        return (LiveGiftDataViewBinding)bind(component, view, R.layout.fragment_live_gift_list);
    }
}
