/*
 * Abstract data-binding type for the dialog_anchor_link_invite layout, holding typed references to
 * its seven views. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding and cast
 * the result back to this type. A subclass such as DialogAnchorLinkInviteBindingImpl supplies the
 * views through the constructor.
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
import com.zy.gamapp.ui.noble.GradientTextView;
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class DialogAnchorLinkInviteBinding extends ViewDataBinding {

    /**
     * Unlike the labeled fields below, this one has no note; the Impl fills it from slot 2 of its
     * bindings array.
     */
    public final ImageView ivHead;

    // 遮罩
    public final ImageView ivMask;

    // 接受
    public final RadiusTextView tvConfirm;

    // 名称
    public final TextView tvName;

    // 拒绝
    public final RadiusTextView tvReject;

    // 文案
    public final TextView tvTip;

    // 文案
    public final GradientTextView tvTitle;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding, then
     * stores the seven views in parameter order; the Impl passes 0 for the count.
     */
    public DialogAnchorLinkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivMask, RadiusTextView tvConfirm, TextView tvName, RadiusTextView tvReject, TextView tvTip, GradientTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivMask = ivMask;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvReject = tvReject;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAnchorLinkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAnchorLinkInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogAnchorLinkInviteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAnchorLinkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns a ViewDataBinding, hence the
        // cast; root and attachToRoot keep their usual LayoutInflater meaning.
        return (DialogAnchorLinkInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_anchor_link_invite, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogAnchorLinkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the view unattached and without container layout params.
        return (DialogAnchorLinkInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_anchor_link_invite, null, false, component);
    }

    @Deprecated
    public static DialogAnchorLinkInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAnchorLinkInviteBinding)bind(component, view, R.layout.dialog_anchor_link_invite);
    }
}
