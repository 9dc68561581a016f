/*
 * Declares the typed view fields for the login item layout and the static ways to get an instance.
 * The inflate overloads inflate login_other_login_item, either fresh or under a parent, and bind
 * wraps views already inflated from it; overloads without a component use DataBindingUtil's
 * default. The constructor only stores the views it is handed, which a subclass supplies after
 * mapping the layout.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class LoginStyleDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivPhoneLast;
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final android.widget.ImageView ivWechatLast;
    @NonNull
    public final android.widget.LinearLayout llLine;
    @NonNull
    public final android.widget.RelativeLayout loginPhone;
    @NonNull
    public final android.widget.RelativeLayout loginWeixin;

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view argument lands in the
     * same-named final field.
     */
    public LoginStyleDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPhone
        , android.widget.ImageView ivPhoneLast
        , android.widget.ImageView ivWechat
        , android.widget.ImageView ivWechatLast
        , android.widget.LinearLayout llLine
        , android.widget.RelativeLayout loginPhone
        , android.widget.RelativeLayout loginWeixin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhone = ivPhone;
        this.ivPhoneLast = ivPhoneLast;
        this.ivWechat = ivWechat;
        this.ivWechatLast = ivWechatLast;
        this.llLine = llLine;
        this.loginPhone = loginPhone;
        this.loginWeixin = loginWeixin;
    }

    @NonNull
    public static LoginStyleDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated layout is
        // added under root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginStyleDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the inflated root view is left detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginStyleDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates login_other_login_item and returns its binding, cast here to
        // this type.
        return (LoginStyleDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_other_login_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LoginStyleDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no parent layout params are applied on inflation.
        return (LoginStyleDataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.login_other_login_item, null, false, bindingComponent);
    }

    public static LoginStyleDataBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginStyleDataBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from login_other_login_item.
        return (LoginStyleDataBinding)bind(bindingComponent, view, R.layout.login_other_login_item);
    }
}
