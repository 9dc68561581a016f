/*
 * Declares the four views that a data binding of the view_call_money_countdown layout exposes, and
 * offers static ways to create one. The short overloads pass the library's default component to
 * the deprecated ones. Those inflate the layout or bind an existing view to it and cast the result
 * to this type, while a concrete subclass supplies the views.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ViewCallMoneyCountdownBinding extends ViewDataBinding {
    /**
     * The layout's root container, passed to the constructor as the binding's first view.
     */
    @NonNull
    public final ConstraintLayout clMoneyTip;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvTime;

    public ViewCallMoneyCountdownBinding(
            Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMoneyTip,
            TextView tv1, TextView tvRecharge, TextView tvTime) {
        // The local field count tells the base class how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMoneyTip = clMoneyTip;
        this.tv1 = tv1;
        this.tvRecharge = tvRecharge;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCallMoneyCountdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCallMoneyCountdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCallMoneyCountdownBinding)bind(component, view, R.layout.view_call_money_countdown);
    }

    @NonNull
    @Deprecated
    public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewCallMoneyCountdownBinding)inflateInternal(inflater, R.layout.view_call_money_countdown, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root is returned detached and without container
        // layout params.
        return (ViewCallMoneyCountdownBinding)inflateInternal(inflater, R.layout.view_call_money_countdown, null, false, component);
    }
}
