/*
 * Abstract data-binding base for the activity_phone_login layout, holding six non-null view
 * references that a generated subclass supplies through the constructor. Callers use the static
 * inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the library
 * builds the matching implementation.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class PhoneCodeViewBing extends ViewDataBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView welcomeTv;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The implementation in this
     * document passes 0 because nothing is observed.
     */
    public PhoneCodeViewBing(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, TextView btnGetCode, EditText edPhone, LinearLayout layout,
        View topView, TextView welcomeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.btnGetCode = btnGetCode;
        this.edPhone = edPhone;
        this.layout = layout;
        this.topView = topView;
        this.welcomeTv = welcomeTv;
    }

    public static PhoneCodeViewBing inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneCodeViewBing inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // view is also added to root.
        return ViewDataBinding.<PhoneCodeViewBing>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
    }

    public static PhoneCodeViewBing inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneCodeViewBing inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach, so the view is inflated standalone without
        // parent-derived layout parameters.
        return ViewDataBinding.<PhoneCodeViewBing>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
    }

    public static PhoneCodeViewBing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhoneCodeViewBing bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to construct for an already inflated
        // view.
        return (PhoneCodeViewBing)bind(component, view, R.layout.activity_phone_login);
    }
}
