/*
 * Locates the recharge protocol dialog's views and passes them to RechargePrivacyBinding; nothing
 * is data-bound, so rebinding only clears a pending flag. mapBindings fills a seven-slot array:
 * slot 0 is the root RelativeLayout, and slots 1 to 6 come from the id table, which matches the
 * table in PrivacyBindingImpl. The private constructor casts the slots, clears the root tag,
 * records the binding on the root and calls invalidateAll.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class RechargePrivacyBindingImpl extends RechargePrivacyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.login_privace_cancel maps to 6, so bindings[6] reaches the loginPrivaceCancel
     * parameter, the second view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.protocol_tv, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.login_privacy_ensure, 5);
        sViewsWithIds.put(R.id.login_privace_cancel, 6);
    }

    // views
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RechargePrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the scheduled rebind runs
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RechargePrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
