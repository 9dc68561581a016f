/*
 * Concrete binding for a layout that has five id-tagged TextViews under a ConstraintLayout root
 * and no data variables. The public constructor has mapBindings walk the inflated tree into a
 * six-slot array. The private constructor casts those slots into DialogLinkActionBinding's fields
 * and records itself on the root. With nothing to compute, the dirty-flag methods only track one
 * pending empty rebind: invalidateAll raises it and executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLinkActionBindingImpl extends DialogLinkActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the ids fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.tvTitle, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvMute, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvCamera, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvSetting, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvClose, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public DialogLinkActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the root slot plus the five slots in sViewsWithIds: 1 + 5 = 6, so the
        // highest index, tvClose at 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLinkActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // tvCamera sits at slot 3 but is the first view argument, and tvTitle at slot 1 is the
        // last. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation so setRootTag can store this binding on
        // the root view instead.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout declares no variables. Writing it
                // under the same lock used by hasPendingBindings and executeBindings keeps the
                // three consistent across threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
