/*
 * Declares the data-binding base type for the dialog_delete_recorder layout and exposes its five
 * views as public final fields that a concrete subclass fills through the constructor. Every
 * inflate and bind overload forwards to the ViewDataBinding helpers with the
 * dialog_delete_recorder layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The library creates the concrete instance for that layout
 * id, so callers only ever see this abstract type.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class DialogDeleteRecorderBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final View line;
    @NonNull
    public final TextView sureBtn;
    @NonNull
    public final TextView titleTv;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding, then
     * stores the child views handed in. It does no lookup of its own, so the subclass must pass
     * the views in this parameter order.
     */
    public DialogDeleteRecorderBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelBtn, TextView contentTv, View line, TextView sureBtn, TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.contentTv = contentTv;
        this.line = line;
        this.sureBtn = sureBtn;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogDeleteRecorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteRecorderBinding inflate(
            @NonNull LayoutInflater inflater, Object component
    ) {
        // Uses no parent and never attaches, so the root is inflated without layout params from a
        // container.
        return ViewDataBinding.<DialogDeleteRecorderBinding>inflateInternal(
                inflater, R.layout.dialog_delete_recorder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogDeleteRecorderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            Object component
    ) {
        // The layout id selects which concrete binding the library builds. root and attachToRoot
        // are forwarded unchanged, so attaching follows the usual inflater rules.
        return ViewDataBinding.<DialogDeleteRecorderBinding>inflateInternal(
                inflater, R.layout.dialog_delete_recorder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteRecorderBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind takes its arguments in a different order: the component first, then
        // the view, then the layout id that picks the concrete class.
        return (DialogDeleteRecorderBinding)bind(component, view, R.layout.dialog_delete_recorder);
    }
}
