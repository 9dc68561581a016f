/*
 * Concrete binding for the gift diamond introduction layout. mapBindings fills a two-slot array,
 * with the root LinearLayout in slot 0 and the back button in slot 1, and the constructor passes
 * the back button to the superclass. No variables or observed fields exist, so the dirty flag is
 * set once at construction and cleared by executeBindings.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GiftDiamondDataBindingImpl extends GiftDiamondDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only id mapped, and slot 0 is taken by the root.
        sViewsWithIds.put(R.id.back_btn, 1);
    }
    private final android.widget.LinearLayout rootLayout;

    public GiftDiamondDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: slot 0 for the root plus slot 1 for back_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GiftDiamondDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stays set until executeBindings clears it, and hasPendingBindings
                // reports true while it is set.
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
        // Accepts any variableId without storing it, because no variables exist.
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
            // Nothing needs evaluating, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
