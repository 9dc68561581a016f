/*
 * Concrete binding for dialog_link_invite. It locates eight tagged views and the ConstraintLayout
 * root, then passes them to DialogLinkInviteBinding. mapBindings fills a nine-slot array from
 * sViewsWithIds, the private constructor casts each slot to the type the superclass expects, and
 * the binding registers itself on the root. The layout has no variables, so binding state is a
 * single dirty bit. invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLinkInviteBindingImpl extends DialogLinkInviteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 8 follow the order the ids are put here. Slot 0 holds the root layout
        // and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.tvTitle, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.view, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvBg, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvbg1, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivHead, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvName, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvReject, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvConfirm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public DialogLinkInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 covers slot 0 for the root plus slots 1 to 8, so tvConfirm at slot 8 is the
        // highest index that must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLinkInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. For example, ivHead at slot
        // 5 comes first and tvConfirm at slot 8 is third. Each cast must match the view's real
        // class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[3]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The root is always slot 0 and must be a ConstraintLayout for this cast to succeed.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag before setRootTag replaces it with a reference to this
        // binding.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Puts the dirty flag at 0x1 and requests a rebind, so one empty pass is pending after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Every write to it happens under this object's lock, which is
                // also taken by hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, yet every id is answered with true and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are computed, so the pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
