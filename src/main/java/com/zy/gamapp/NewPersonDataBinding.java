/*
 * Exposes the views of fragment_home_new_person as final fields: a list inside a refresh layout,
 * plus a permission container holding a button. Inflate overloads create that tree, and bind
 * overloads wrap a tree inflated from the same layout. Each overload without a component argument
 * substitutes the default component and delegates to its counterpart, which gives the base class
 * the layout resource. A concrete subclass supplies the located views to the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewPersonDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeRcv;
    @NonNull
    public final SmartRefreshLayout homeRefresh;
    @NonNull
    public final TextView permissionBtn;
    /**
     * Holds the permission prompt and its button; this binding sets no visibility on it, so
     * callers decide when it shows instead of the list.
     */
    @NonNull
    public final ConstraintLayout permissionLl;
    /**
     * Parameters follow the field order; the subclass picks the views from its mapped array to
     * match.
     */
    public NewPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView homeRcv, SmartRefreshLayout homeRefresh, TextView permissionBtn,
        ConstraintLayout permissionLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRcv = homeRcv;
        this.homeRefresh = homeRefresh;
        this.permissionBtn = permissionBtn;
        this.permissionLl = permissionLl;
    }
    @NonNull
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the parent; with false the parent only
        // supplies layout parameters.
        return ViewDataBinding.<NewPersonDataBinding>inflateInternal(inflater, R.layout.fragment_home_new_person, root, attachToRoot, component);
    }
    @NonNull
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing; the caller places the returned root.
        return ViewDataBinding.<NewPersonDataBinding>inflateInternal(inflater, R.layout.fragment_home_new_person, null, false, component);
    }
    public static NewPersonDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewPersonDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of fragment_home_new_person; the base class result is cast to this
        // type.
        return (NewPersonDataBinding)bind(component, view, R.layout.fragment_home_new_person);
    }
}
