/*
 * Concrete binding for the guard list layout. mapBindings fills a six-slot array, with the root
 * LinearLayout in slot 0 and the five id'd views in slots 1 to 5, and the constructor hands them
 * to the superclass in field order. With no variables or observed fields, the only state is a
 * dirty flag that is set at construction and cleared by executeBindings.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GuardListDataBindingViewImpl extends GuardListDataBindingView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here follow the layout's order: back image, title, switch, refresh layout, then
        // the list.
        sViewsWithIds.put(R.id.toolbar_back_all, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.only_online_sw, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private final android.widget.LinearLayout rootLayout;

    public GuardListDataBindingViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuardListDataBindingViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the superclass order, e.g. slot 3 (the switch) comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the flag reset happens.
            mDirtyFlags = 0;
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
