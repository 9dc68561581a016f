/*
 * Exposes the views of the fragment_new_my_dynamic layout, a refresh layout and the list it holds,
 * as final fields of a data binding. The static inflate methods build a new view tree from that
 * layout, and the bind methods wrap a tree already inflated from it. Each overload without a
 * component argument fills in the default component and delegates to the overload that takes one.
 * A concrete subclass supplies the two views to the constructor, so callers reach them without any
 * id lookups.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyDynamicDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dynamicRv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Receives views already found in the tree; the subclass decides which view lands in which
     * field, and this constructor only stores them.
     */
    public MyDynamicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dynamicRv, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicRv = dynamicRv;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    @NonNull
    public static MyDynamicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDynamicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent is used only for layout parameters, while with true
        // the inflated root is also added to it.
        return ViewDataBinding.<MyDynamicDataBinding>inflateInternal(inflater, R.layout.fragment_new_my_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static MyDynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDynamicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout's own root width and height attributes have no
        // container to be resolved against.
        return ViewDataBinding.<MyDynamicDataBinding>inflateInternal(inflater, R.layout.fragment_new_my_dynamic, null, false, component);
    }
    public static MyDynamicDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDynamicDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_new_my_dynamic; the result is cast to this
        // abstract type.
        return (MyDynamicDataBinding)bind(component, view, R.layout.fragment_new_my_dynamic);
    }
}
