/*
 * Supplies the concrete next-page binding. It maps the layout's views into slots, tags the root
 * with this binding, and tracks pending work in mDirtyFlags. The layout declares no variables or
 * observed fields, so executeBindings only clears the flag.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class LayoutNextPageBindingImpl extends LayoutNextPageBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots: next_page goes to slot 1, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_page, 1);
    }
    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutNextPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        // Asks for two slots, matching the root in slot 0 and next_page in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNextPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zy.gamlib.widgets.ShadowLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mShadowLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting flag 1 marks the binding dirty; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work; after this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
