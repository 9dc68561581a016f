/*
 * Declares the typed view fields of the activity_privacy_setting layout: a back button plus ten
 * settings rows, each made of a RelativeLayout container, a title TextView, a description TextView
 * and a Switch. The class is abstract; PrivacySettingsDataBindingImpl looks the views up and
 * passes them through the constructor, which only stores them. The three plain factory methods
 * fill in DataBindingUtil's default component and delegate to deprecated overloads that take the
 * component explicitly. Those overloads hand R.layout.activity_privacy_setting to the
 * ViewDataBinding helpers and cast the result to this type.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class PrivacySettingsDataBinding extends ViewDataBinding {
    /**
     * Each row X has fields XRl, XTitle, XDes and XSw, except the auto-sayhi row, whose switch is
     * autoSayhelloSw; all fields are public final and set once in the constructor.
     */
    public final Switch autoSayhelloSw;
    public final TextView autoSayhiDes;
    public final RelativeLayout autoSayhiRl;
    public final TextView autoSayhiTitle;
    public final TextView autoSignatureDes;
    public final RelativeLayout autoSignatureRl;
    public final Switch autoSignatureSw;
    public final TextView autoSignatureTitle;
    /**
     * The only view outside the ten rows.
     */
    public final ImageView backBtn;
    public final TextView hideLocationDes;
    public final RelativeLayout hideLocationRl;
    public final Switch hideLocationSw;
    public final TextView hideLocationTitle;
    public final TextView myFansDes;
    public final RelativeLayout myFansRl;
    public final Switch myFansSw;
    public final TextView myFansTitle;
    public final TextView myLevelDes;
    public final RelativeLayout myLevelRl;
    public final Switch myLevelSw;
    public final TextView myLevelTitle;
    public final TextView onFamilyDes;
    public final RelativeLayout onFamilyRl;
    public final Switch onFamilySw;
    public final TextView onFamilyTitle;
    public final TextView onGiftWallDes;
    public final RelativeLayout onGiftWallRl;
    public final Switch onGiftWallSw;
    public final TextView onGiftWallTitle;
    public final TextView onGuardDes;
    public final RelativeLayout onGuardRl;
    public final Switch onGuardSw;
    public final TextView onGuardTitle;
    public final TextView onTvDes;
    public final RelativeLayout onTvRl;
    public final Switch onTvSw;
    public final TextView onTvTitle;
    public final TextView showSayhiContentDes;
    public final RelativeLayout showSayhiContentRl;
    public final Switch showSayhiContentSw;
    public final TextView showSayhiContentTitle;

    /**
     * Parameters follow the fields' alphabetical order, not their order on screen. Many neighbours
     * share a type (TextView, RelativeLayout, Switch), so swapping two arguments still compiles
     * but binds the wrong view. _localFieldCount is handed to ViewDataBinding as the number of
     * observed fields; the Impl passes 0.
     */
    public PrivacySettingsDataBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch autoSayhelloSw, TextView autoSayhiDes, RelativeLayout autoSayhiRl, TextView autoSayhiTitle, TextView autoSignatureDes, RelativeLayout autoSignatureRl, Switch autoSignatureSw, TextView autoSignatureTitle, ImageView backBtn, TextView hideLocationDes, RelativeLayout hideLocationRl, Switch hideLocationSw, TextView hideLocationTitle, TextView myFansDes, RelativeLayout myFansRl, Switch myFansSw, TextView myFansTitle, TextView myLevelDes, RelativeLayout myLevelRl, Switch myLevelSw, TextView myLevelTitle, TextView onFamilyDes, RelativeLayout onFamilyRl, Switch onFamilySw, TextView onFamilyTitle, TextView onGiftWallDes, RelativeLayout onGiftWallRl, Switch onGiftWallSw, TextView onGiftWallTitle, TextView onGuardDes, RelativeLayout onGuardRl, Switch onGuardSw, TextView onGuardTitle, TextView onTvDes, RelativeLayout onTvRl, Switch onTvSw, TextView onTvTitle, TextView showSayhiContentDes, RelativeLayout showSayhiContentRl, Switch showSayhiContentSw, TextView showSayhiContentTitle) {
        // The superclass keeps the binding component and root; the view fields are assigned after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSayhelloSw = autoSayhelloSw;
        this.autoSayhiDes = autoSayhiDes;
        this.autoSayhiRl = autoSayhiRl;
        this.autoSayhiTitle = autoSayhiTitle;
        this.autoSignatureDes = autoSignatureDes;
        this.autoSignatureRl = autoSignatureRl;
        this.autoSignatureSw = autoSignatureSw;
        this.autoSignatureTitle = autoSignatureTitle;
        this.backBtn = backBtn;
        this.hideLocationDes = hideLocationDes;
        this.hideLocationRl = hideLocationRl;
        this.hideLocationSw = hideLocationSw;
        this.hideLocationTitle = hideLocationTitle;
        this.myFansDes = myFansDes;
        this.myFansRl = myFansRl;
        this.myFansSw = myFansSw;
        this.myFansTitle = myFansTitle;
        this.myLevelDes = myLevelDes;
        this.myLevelRl = myLevelRl;
        this.myLevelSw = myLevelSw;
        this.myLevelTitle = myLevelTitle;
        this.onFamilyDes = onFamilyDes;
        this.onFamilyRl = onFamilyRl;
        this.onFamilySw = onFamilySw;
        this.onFamilyTitle = onFamilyTitle;
        this.onGiftWallDes = onGiftWallDes;
        this.onGiftWallRl = onGiftWallRl;
        this.onGiftWallSw = onGiftWallSw;
        this.onGiftWallTitle = onGiftWallTitle;
        this.onGuardDes = onGuardDes;
        this.onGuardRl = onGuardRl;
        this.onGuardSw = onGuardSw;
        this.onGuardTitle = onGuardTitle;
        this.onTvDes = onTvDes;
        this.onTvRl = onTvRl;
        this.onTvSw = onTvSw;
        this.onTvTitle = onTvTitle;
        this.showSayhiContentDes = showSayhiContentDes;
        this.showSayhiContentRl = showSayhiContentRl;
        this.showSayhiContentSw = showSayhiContentSw;
        this.showSayhiContentTitle = showSayhiContentTitle;
    }

    public static PrivacySettingsDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component set on DataBindingUtil, which may be null if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PrivacySettingsDataBinding inflate(LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent, so the
        // returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PrivacySettingsDataBinding bind(View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacySettingsDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout by ID and returns its binding; the cast assumes
        // activity_privacy_setting maps to this binding type.
        return (PrivacySettingsDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, parent, attachToParent, component);
    }

    @Deprecated
    public static PrivacySettingsDataBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (PrivacySettingsDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
    }

    @Deprecated
    public static PrivacySettingsDataBinding bind(View view, Object component) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's own parameters.
        return (PrivacySettingsDataBinding) bind(component, view, R.layout.activity_privacy_setting);
    }
}
