/*
 * Exposes the RecyclerView and the included toolbar binding of the activity_blacklist layout, and
 * provides static inflate and bind entry points for it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding to
 * inflate or bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class BlacklistDataBinding extends ViewDataBinding {

    public final RecyclerView blackListRv;
    public final ToolBarBinding toolBar;

    /**
     * Only stores the two references. BlacklistDataBindingImpl passes slot 2 as blackListRv and
     * slot 1 as toolBar.
     */
    public BlacklistDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView blackListRv,
        ToolBarBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackListRv = blackListRv;
        this.toolBar = toolBar;
    }

    public static BlacklistDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BlacklistDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BlacklistDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlacklistDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<BlacklistDataBinding>inflateInternal(inflater, R.layout.activity_blacklist, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BlacklistDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the inflated root gets no parent layout parameters.
        return ViewDataBinding.<BlacklistDataBinding>inflateInternal(inflater, R.layout.activity_blacklist, null, false, bindingComponent);
    }
    @Deprecated
    public static BlacklistDataBinding bind(View view, Object bindingComponent) {
        // view must be the root of an inflated activity_blacklist layout.
        return (BlacklistDataBinding)bind(bindingComponent, view, R.layout.activity_blacklist);
    }
}
