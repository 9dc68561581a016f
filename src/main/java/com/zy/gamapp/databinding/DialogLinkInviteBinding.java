/*
 * Typed access to the eight views of the dialog_link_invite layout, plus static entry points that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id. Both bind overloads end in
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent is used.
 * The view fields are final and set once, from arguments a subclass supplies after locating each
 * view in the tree.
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

import com.zy.gamlib.widgets.RadiusTextView;

public abstract class DialogLinkInviteBinding extends ViewDataBinding {
    /**
     * Image view in the invite layout, held as its exact widget type so callers can load into it
     * without casting.
     */
    @NonNull
    public final ImageView ivHead;
    /**
     * The four RadiusTextView fields use the shared widget type from com.zy.gamlib rather than a
     * plain TextView. Code that reads them gets that subclass's API directly.
     */
    @NonNull
    public final RadiusTextView tvBg;
    @NonNull
    public final RadiusTextView tvConfirm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RadiusTextView tvReject;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RadiusTextView tvbg1;
    /**
     * Plain View with no more specific type, so only View methods are available through this
     * reference.
     */
    @NonNull
    public final View view;
    /**
     * _localFieldCount is the number of observable fields the binding watches. Views arrive
     * already cast and are stored as they are, so the argument order must match the subclass's
     * super call exactly.
     */
    public DialogLinkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead
        , RadiusTextView tvBg
        , RadiusTextView tvConfirm
        , TextView tvName
        , RadiusTextView tvReject
        , TextView tvTitle
        , RadiusTextView tvbg1
        , View view
    ) {
        // The superclass must be set up before the final fields are assigned, because Java
        // requires super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvBg = tvBg;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvReject = tvReject;
        this.tvTitle = tvTitle;
        this.tvbg1 = tvbg1;
        this.view = view;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout params for the new view.
     */
    @NonNull
    public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLinkInviteBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, fixed to no parent and attachToRoot false.
        return ViewDataBinding.<DialogLinkInviteBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_invite, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from dialog_link_invite instead of inflating a new tree.
     */
    public static DialogLinkInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build for view. The returned
        // ViewDataBinding is then narrowed to this type.
        return (DialogLinkInviteBinding)bind(bindingComponent, view, com.bcm.hiface.R.layout.dialog_link_invite);
    }
}
