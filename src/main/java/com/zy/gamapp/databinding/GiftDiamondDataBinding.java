/*
 * Abstract binding for the activity_gift_diamond_introduction layout, exposing its one view with
 * an id, the back button. The three public factories pass the default binding component to the
 * deprecated overloads. Those overloads inflate or bind against that single layout resource
 * through ViewDataBinding.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * 赠送钻石信息页面
 */
public abstract class GiftDiamondDataBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's bindings slot 1 and final afterwards, so it refers to the same
     * ImageView for the life of the binding.
     */
    public final android.widget.ImageView backBtn;

    public GiftDiamondDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
    }

    public static GiftDiamondDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GiftDiamondDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GiftDiamondDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftDiamondDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is left
        // unattached.
        return ViewDataBinding.<GiftDiamondDataBinding>inflateInternal(inflater, R.layout.activity_gift_diamond_introduction, root, attachToRoot, component);
    }
    @Deprecated
    public static GiftDiamondDataBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<GiftDiamondDataBinding>inflateInternal(inflater, R.layout.activity_gift_diamond_introduction, null, false, component);
    }
    @Deprecated
    public static GiftDiamondDataBinding bind(View view, Object component) {
        // The result of the superclass bind is cast to this type for the caller.
        return (GiftDiamondDataBinding)bind(component, view, R.layout.activity_gift_diamond_introduction);
    }
}
