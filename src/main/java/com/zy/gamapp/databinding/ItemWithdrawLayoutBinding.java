/*
 * Declares the abstract data-binding type for item_withdraw_layout, keeping the five views callers
 * use and offering static inflate and bind entry points. Each entry point routes through
 * ViewDataBinding, which builds the concrete binding, and the result is cast back to this type.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ItemWithdrawLayoutBinding extends ViewDataBinding {

    public final TextView aliIdTv;

    public final View bottomLine;

    public final TextView descriptionTv;

    public final TextView statusTv;

    public final TextView timeTv;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    public ItemWithdrawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView aliIdTv, View bottomLine, TextView descriptionTv, TextView statusTv,
          TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliIdTv = aliIdTv;
        this.bottomLine = bottomLine;
        this.descriptionTv = descriptionTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
    }

    public static ItemWithdrawLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWithdrawLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawLayoutBinding inflate(LayoutInflater inflater,
          Object bindingComponent) {
        // With a null parent and no attaching, the inflated root is returned on its own and its
        // layout_* attributes have no parent to resolve against.
        return (ItemWithdrawLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_layout, null, false, bindingComponent);
    }

    public static ItemWithdrawLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawLayoutBinding bind(View view, Object bindingComponent) {
        // The unqualified bind here resolves to ViewDataBinding's inherited three-argument method
        // taking the layout id, not to this class's two-argument overload.
        return (ItemWithdrawLayoutBinding) bind(bindingComponent, view, R.layout.item_withdraw_layout);
    }

    @Deprecated
    public static ItemWithdrawLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
          boolean attachToRoot, Object bindingComponent) {
        return (ItemWithdrawLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_layout, root, attachToRoot, bindingComponent);
    }
}
