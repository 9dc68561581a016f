/*
 * Connects the activity_phone_login views to the PhoneCodeViewBing fields. The public constructor
 * has mapBindings fill a seven-slot array from sViewsWithIds, and the private constructor casts
 * those slots into the base class's typed fields. The layout has no includes, variables or
 * observed fields. mDirtyFlags, touched only inside synchronized(this), is the only state:
 * invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings checks it against zero,
 * and executeBindings only clears it because there are no expressions to evaluate.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhoneCodeViewBingImpl extends PhoneCodeViewBing {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 6 hold the id-mapped views and slot 0 holds the root, which gives the
        // seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.topView, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.back_iv, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.welcome_tv, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.layout, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.ed_phone, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.btn_get_code, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneCodeViewBingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root plus the six views mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneCodeViewBingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. View arguments follow the base constructor's order; for example,
        // backIv comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        // Nothing is declared to store, so true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire execution step, since no view gets a bound value.
            mDirtyFlags = 0;
        }
    }
}
