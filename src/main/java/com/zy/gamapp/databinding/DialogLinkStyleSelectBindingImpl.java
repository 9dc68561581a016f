/*
 * Concrete binding for dialog_link_style_select. It resolves six tagged views and the
 * ConstraintLayout root and passes them to DialogLinkStyleSelectBinding. mapBindings fills a
 * seven-slot array using sViewsWithIds, the private constructor casts each slot into the
 * superclass's parameter order, and the binding then stores itself on the root. There are no
 * variables, so a single dirty bit is the only state. invalidateAll sets it and requests a pass,
 * and executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLinkStyleSelectBindingImpl extends DialogLinkStyleSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 in the order put here, and slot 0 is the root. For example,
        // rtSelect1 is slot 1 and ivLink1 is slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.rtSelect1, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivLink1, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.rtSelect2, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivLink2, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvStyleShow, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvLinkOpen, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public DialogLinkStyleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus six id slots, which fits tvLinkOpen at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLinkStyleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass constructor. ivLink1 at slot 2 comes first,
        // ivLink2 at slot 4 second, and tvLinkOpen at slot 6 fifth. A wrong cast here throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[1]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[3]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[6]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[5]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the inflation tag before setRootTag replaces it with this binding.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Writes take this object's lock, like the reads in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though no variable is declared or stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never makes the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so the pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
