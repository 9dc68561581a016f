/*
 * Typed holder for the two views of dialog_link_other_user, a divider-like View named line and a
 * RecyclerView, with static factories to inflate that layout or bind an existing view. Each
 * inflate overload passes the layout id to ViewDataBinding.inflateInternal. Each bind overload
 * passes it to ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent. Both view fields are final and come from a subclass's
 * constructor call.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLinkOtherUserBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    /**
     * Callers attach an adapter and layout manager to this list themselves; no binding expression
     * here sets them.
     */
    @NonNull
    public final RecyclerView rcvLink;
    /**
     * The two views must be passed in this order, line then rcvLink, because the fields are
     * assigned positionally.
     */
    public DialogLinkOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , RecyclerView rcvLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rcvLink = rcvLink;
    }

    @NonNull
    public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view stays unattached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLinkOtherUserBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_other_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Explicit-component form of the parentless inflate; the component may be null.
        return ViewDataBinding.<DialogLinkOtherUserBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_other_user, null, false, bindingComponent);
    }

    public static DialogLinkOtherUserBinding bind(@NonNull View view) {
        // Use this when the dialog_link_other_user view already exists and only the typed
        // references are needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkOtherUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding for this layout id, and the result is cast to
        // this type.
        return (DialogLinkOtherUserBinding)bind(bindingComponent, view, com.bcm.hiface.R.layout.dialog_link_other_user);
    }
}
