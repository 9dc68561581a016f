/*
 * Typed holder for the fifteen views of dialog_link_user: two ConstraintLayout Groups, two image
 * views, a line view, a RecyclerView, three Switches and six TextViews. Static factories inflate
 * that layout or bind an existing view from it. Inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to ViewDataBinding.bind, falling
 * back to DataBindingUtil's default component when none is given. All fields are final and set
 * once from constructor arguments a subclass provides in a fixed order.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogLinkUserBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies its visibility to the views it references. Toggling
     * groupLink or groupSetting shows or hides a whole section at once rather than one view.
     */
    @NonNull
    public final Group groupLink;
    @NonNull
    public final Group groupSetting;
    /**
     * ivBack and ivSetting are the two image views in this layout, kept as ImageView for direct
     * use.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rcvLink;
    /**
     * The three Switch fields are plain android.widget.Switch. Callers read their checked state
     * and attach listeners themselves, since no binding expression does it.
     */
    @NonNull
    public final Switch swFansLink;
    @NonNull
    public final Switch swInviteLink;
    @NonNull
    public final Switch swLink;
    /**
     * tvSelect1 to tvSelect3 and tvTitle1 to tvTitle3 are separate TextViews. Their suffixes
     * follow the layout's naming only.
     */
    @NonNull
    public final TextView tvSelect1;
    @NonNull
    public final TextView tvSelect2;
    @NonNull
    public final TextView tvSelect3;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    /**
     * Fifteen views are stored in parameter order. A subclass must pass them in exactly this
     * sequence, because a swap between same-typed views, such as two Switches, would still
     * compile.
     */
    public DialogLinkUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupLink
        , Group groupSetting
        , ImageView ivBack
        , ImageView ivSetting
        , View line
        , RecyclerView rcvLink
        , Switch swFansLink
        , Switch swInviteLink
        , Switch swLink
        , TextView tvSelect1
        , TextView tvSelect2
        , TextView tvSelect3
        , TextView tvTitle1
        , TextView tvTitle2
        , TextView tvTitle3
    ) {
        // super must run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLink = groupLink;
        this.groupSetting = groupSetting;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.line = line;
        this.rcvLink = rcvLink;
        this.swFansLink = swFansLink;
        this.swInviteLink = swInviteLink;
        this.swLink = swLink;
        this.tvSelect1 = tvSelect1;
        this.tvSelect2 = tvSelect2;
        this.tvSelect3 = tvSelect3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @NonNull
    public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLinkUserBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLinkUserBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_user, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from dialog_link_user instead of inflating another.
     */
    public static DialogLinkUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding chosen by the layout id, and the result is cast
        // to this type.
        return (DialogLinkUserBinding)bind(bindingComponent, view, com.bcm.hiface.R.layout.dialog_link_user);
    }
}
