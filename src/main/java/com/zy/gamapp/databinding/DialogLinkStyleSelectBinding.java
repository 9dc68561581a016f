/*
 * Typed holder for the six views of dialog_link_style_select: two image views, two selection
 * RadiusTextViews and two more RadiusTextViews. Static factories inflate that layout or bind an
 * existing view from it. The inflate overloads all reach ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads reach ViewDataBinding.bind. When no component is passed, the
 * default from DataBindingUtil is used. Every field is final and set once in the constructor from
 * views a subclass has already located and cast.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gamlib.widgets.RadiusTextView;

public abstract class DialogLinkStyleSelectBinding extends ViewDataBinding {
    /**
     * The numeric suffix pairs the views: ivLink1 and rtSelect1 form one pair and ivLink2 and
     * rtSelect2 the other. The fields keep that naming, but no behaviour here links them.
     */
    @NonNull
    public final ImageView ivLink1;
    @NonNull
    public final ImageView ivLink2;
    @NonNull
    public final RadiusTextView rtSelect1;
    @NonNull
    public final RadiusTextView rtSelect2;
    /**
     * Both RadiusTextView fields below are the shared widget type from com.zy.gamlib, not plain
     * TextViews.
     */
    @NonNull
    public final RadiusTextView tvLinkOpen;
    @NonNull
    public final RadiusTextView tvStyleShow;
    /**
     * Parameters are assigned in the same order as the fields. A subclass must pass the matching
     * views in exactly this order.
     */
    public DialogLinkStyleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLink1
        , ImageView ivLink2
        , RadiusTextView rtSelect1
        , RadiusTextView rtSelect2
        , RadiusTextView tvLinkOpen
        , RadiusTextView tvStyleShow
    ) {
        // super runs first, as Java requires, before the final view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLink1 = ivLink1;
        this.ivLink2 = ivLink2;
        this.rtSelect1 = rtSelect1;
        this.rtSelect2 = rtSelect2;
        this.tvLinkOpen = tvLinkOpen;
        this.tvStyleShow = tvStyleShow;
    }

    @NonNull
    public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLinkStyleSelectBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_style_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogLinkStyleSelectBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.dialog_link_style_select, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated dialog_link_style_select view rather than creating a new one.
     */
    public static DialogLinkStyleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkStyleSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding.bind builds, and the result is
        // narrowed to this type.
        return (DialogLinkStyleSelectBinding)bind(bindingComponent, view, com.bcm.hiface.R.layout.dialog_link_style_select);
    }
}
