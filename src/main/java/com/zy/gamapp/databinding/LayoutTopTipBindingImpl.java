/*
 * Supplies the concrete top tip binding. The constructor maps the root and tv_tip into slots, tags
 * the root with this binding, and marks it dirty. The layout has no variables or observed fields,
 * so executeBindings only resets the dirty flag.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class LayoutTopTipBindingImpl extends LayoutTopTipBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_tip gets slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.tv_tip, 1);
    }
    /**
     * -1 sets every bit, so the binding counts as pending before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutTopTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        // Two slots match the root and tv_tip; a smaller count would leave no room for slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTopTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tag on the root so that setRootTag can store this binding there.
        this.llTip.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks the runtime to run executeBindings later, not immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag to 0 is all that happens.
            mDirtyFlags = 0;
        }
    }
}
