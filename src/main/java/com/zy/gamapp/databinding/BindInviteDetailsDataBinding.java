/*
 * Declares the abstract data-binding class for the activity_bind_invite_details layout, with a
 * RecyclerView, an included toolbar binding and a SmartRefreshLayout. Every inflate and bind
 * overload funnels into ViewDataBinding's internal helpers with that layout id. They use the
 * default binding component unless one is passed in.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BindInviteDetailsDataBinding extends ViewDataBinding {
    public final RecyclerView bindDetailsRcv;

    /**
     * Binding for an included layout, so its views are reached through this object rather than
     * directly.
     */
    public final ToolBarBinding include;

    public final SmartRefreshLayout smartRefreshLayout;

    public BindInviteDetailsDataBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView bindDetailsRcv,
            ToolBarBinding include,
            SmartRefreshLayout smartRefreshLayout
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable local
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.bindDetailsRcv = bindDetailsRcv;
        this.include = include;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public static BindInviteDetailsDataBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public static BindInviteDetailsDataBinding inflate(LayoutInflater inflater) {
        return inflate(
                inflater,
                DataBindingUtil.getDefaultComponent());
    }

    public static BindInviteDetailsDataBinding bind(View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindInviteDetailsDataBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component) {
        // attachToParent is passed straight through to the layout inflation rather than handled
        // with a separate addView.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_bind_invite_details, parent, attachToParent, component);
    }

    @Deprecated
    public static BindInviteDetailsDataBinding inflate(
            LayoutInflater inflater,
            Object component) {
        // Null parent and false: the root is created detached.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_bind_invite_details, null, false, component);
    }

    @Deprecated
    public static BindInviteDetailsDataBinding bind(View view, Object component) {
        // ViewDataBinding.bind maps the view to a binding for the given layout id; the cast
        // assumes that binding is of this class.
        return (BindInviteDetailsDataBinding) bind(component, view, R.layout.activity_bind_invite_details);
    }
}
