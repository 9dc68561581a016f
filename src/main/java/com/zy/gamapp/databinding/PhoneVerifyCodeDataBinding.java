/*
 * Abstract data-binding base for the activity_phone_verify_code layout, exposing six views, one of
 * them the app's VerifyCodeView, as non-null public fields. A generated subclass passes them in
 * through the constructor. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the library
 * creates the implementation that fills the fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.VerifyCodeView;

public abstract class PhoneVerifyCodeDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final TextView resendBtn;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final View topView;

    @NonNull
    public final VerifyCodeView verifyCodeView;

    /**
     * The implementation in this document passes 0 for _localFieldCount because it observes
     * nothing. The view arguments are then stored as given.
     */
    public PhoneVerifyCodeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, TextView phoneTv, TextView resendBtn, TextView titleTv, View topView,
        VerifyCodeView verifyCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.phoneTv = phoneTv;
        this.resendBtn = resendBtn;
        this.titleTv = titleTv;
        this.topView = topView;
        this.verifyCodeView = verifyCodeView;
    }

    public static PhoneVerifyCodeDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneVerifyCodeDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. It also becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<PhoneVerifyCodeDataBinding>inflateInternal(inflater, R.layout.activity_phone_verify_code, root, attachToRoot, component);
    }

    public static PhoneVerifyCodeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneVerifyCodeDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent-derived layout parameters apply
        // to the new root.
        return ViewDataBinding.<PhoneVerifyCodeDataBinding>inflateInternal(inflater, R.layout.activity_phone_verify_code, null, false, component);
    }

    public static PhoneVerifyCodeDataBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneVerifyCodeDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for the given view.
        return (PhoneVerifyCodeDataBinding)bind(component, view, R.layout.activity_phone_verify_code);
    }
}
