/*
 * Abstract binding for the activity_guard_list layout. It holds final references to a back image,
 * a title text, a switch, a SmartRefreshLayout and the RecyclerView it wraps. The public factories
 * pass the default component to the deprecated overloads. Those overloads inflate or bind against
 * that single layout resource.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class GuardListDataBindingView extends ViewDataBinding {

    /**
     * Assigned from bindings slot 3 in the subclass; like every field here it is final and set
     * once.
     */
    public final android.widget.Switch onlyOnlineSw;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A SmartRefreshLayout from the scwang smart refresh library. In this layout it is slot 4, and
     * the list is slot 5.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.ImageView toolbarBackAll;
    public final android.widget.TextView toolbarTitle;

    /**
     * The subclass passes views in this argument order, not in slot order, so the two must stay
     * aligned.
     */
    public GuardListDataBindingView(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Switch onlyOnlineSw, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView toolbarBackAll, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlyOnlineSw = onlyOnlineSw;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBackAll = toolbarBackAll;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    public static GuardListDataBindingView inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GuardListDataBindingView inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view tree of this layout rather than inflating a new one.
     */
    public static GuardListDataBindingView bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuardListDataBindingView inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<GuardListDataBindingView>inflateInternal(inflater, R.layout.activity_guard_list, root, attachToRoot, component);
    }
    @Deprecated
    public static GuardListDataBindingView inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root has no parent layout params until a caller
        // attaches it.
        return ViewDataBinding.<GuardListDataBindingView>inflateInternal(inflater, R.layout.activity_guard_list, null, false, component);
    }
    @Deprecated
    public static GuardListDataBindingView bind(View view, Object component) {
        return (GuardListDataBindingView)bind(component, view, R.layout.activity_guard_list);
    }
}
