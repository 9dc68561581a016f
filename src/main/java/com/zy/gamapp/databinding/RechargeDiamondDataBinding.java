/*
 * Declares the typed view fields of the diamond recharge screen as a data binding base class. The
 * concrete wiring is left to a subclass that the library creates from the layout. Every static
 * inflate and bind entry point goes to the library with R.layout.activity_recharge_diamond; the
 * non-deprecated ones simply supply the default binding component. Each field is assigned once, in
 * the constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.BannerView;

public abstract class RechargeDiamondDataBinding extends ViewDataBinding {
    public final TextView agreementText;
    public final BannerView bannerView;
    public final TextView diamondBalance;
    public final TextView diamondBalanceTv;
    public final TextView diamondProps;
    public final TextView diamondPropsTv;
    public final ImageView faqIv;
    public final ImageView ivVoucher;
    public final LinearLayout llVoucher;
    public final CheckBox neverRemindCb;
    public final RecyclerView rechargeListRv;
    public final ConstraintLayout rlMoneyBg;
    public final TextView textView;
    /**
     * Binding of an included layout rather than a plain view, so that layout's own views are
     * reached through this object.
     */
    public final ToolBarBinding toolBar;
    public final TextView tvVoucherName;
    public final TextView tvVoucherTime;

    /**
     * _localFieldCount is forwarded to the superclass for observable field tracking. Views must be
     * passed in parameter order: several share the TextView type, so a swap would still compile.
     */
    public RechargeDiamondDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreementText
        , BannerView bannerView
        , TextView diamondBalance
        , TextView diamondBalanceTv
        , TextView diamondProps
        , TextView diamondPropsTv
        , ImageView faqIv
        , ImageView ivVoucher
        , LinearLayout llVoucher
        , CheckBox neverRemindCb
        , RecyclerView rechargeListRv
        , ConstraintLayout rlMoneyBg
        , TextView textView
        , ToolBarBinding toolBar
        , TextView tvVoucherName
        , TextView tvVoucherTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.bannerView = bannerView;
        this.diamondBalance = diamondBalance;
        this.diamondBalanceTv = diamondBalanceTv;
        this.diamondProps = diamondProps;
        this.diamondPropsTv = diamondPropsTv;
        this.faqIv = faqIv;
        this.ivVoucher = ivVoucher;
        this.llVoucher = llVoucher;
        this.neverRemindCb = neverRemindCb;
        this.rechargeListRv = rechargeListRv;
        this.rlMoneyBg = rlMoneyBg;
        this.textView = textView;
        this.toolBar = toolBar;
        this.tvVoucherName = tvVoucherName;
        this.tvVoucherTime = tvVoucherTime;
    }

    /**
     * Looks up the default DataBindingComponent and delegates to the four-argument form.
     */
    public static RechargeDiamondDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RechargeDiamondDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RechargeDiamondDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RechargeDiamondDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the recharge layout and returns the binding the library maps to
        // that layout id.
        return ViewDataBinding.<RechargeDiamondDataBinding>inflateInternal(inflater, R.layout.activity_recharge_diamond, root, attachToRoot, component);
    }
    @Deprecated
    public static RechargeDiamondDataBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with no parent and no attach, so the result is detached.
        return ViewDataBinding.<RechargeDiamondDataBinding>inflateInternal(inflater, R.layout.activity_recharge_diamond, null, false, component);
    }
    @Deprecated
    public static RechargeDiamondDataBinding bind(View view, Object component) {
        // Binds view against this layout id and casts the general result to this type.
        return (RechargeDiamondDataBinding) bind(component, view, R.layout.activity_recharge_diamond);
    }
}
