/*
 * Fills the PhoneVerifyCodeDataBinding fields from the activity_phone_verify_code view tree.
 * mapBindings uses sViewsWithIds to put six views in slots 1 to 6 and the root in slot 0, and the
 * private constructor casts each slot to its declared type, including VerifyCodeView. The layout
 * has no includes, no variables and no observed fields. mDirtyFlags, guarded by
 * synchronized(this), is set to 0x1 on invalidation, tested against zero for pending work and
 * reset by executeBindings, which has nothing else to do.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhoneVerifyCodeDataBindingImpl extends PhoneVerifyCodeDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included in this layout.
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads and stay below
        // the array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.topView, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.back_iv, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.title_tv, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.phone_tv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.verify_code_view, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.resend_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll reduces the value to the single 0x1
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneVerifyCodeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneVerifyCodeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the base constructor's; for example, phoneTv is slot 4 and verifyCodeView
        // is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.zy.gamapp.widgets.VerifyCodeView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first rebind pass runs for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this binding has.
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
        // No variables exist, so true is returned for any variableId and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flags is the whole execution.
            mDirtyFlags = 0;
        }
    }
}
