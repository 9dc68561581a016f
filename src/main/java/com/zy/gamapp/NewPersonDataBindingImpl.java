/*
 * Builds the new-person binding: one walk over the view tree fills an array with the root and four
 * id-mapped views, and the constructor hands them to the superclass fields. A single dirty flag
 * marks pending bindings. As the layout has no variables or observed fields, executing bindings
 * only resets that flag.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class NewPersonDataBindingImpl extends NewPersonDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // permission_ll, permission_btn, homeRefresh and home_rcv take slots 1 to 4 and the root
        // takes slot 0, hence the array size of 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_ll, 1);
        sViewsWithIds.put(R.id.permission_btn, 2);
        sViewsWithIds.put(R.id.homeRefresh, 3);
        sViewsWithIds.put(R.id.home_rcv, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewPersonDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewPersonDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order: slot 4 becomes homeRcv, slot 3 homeRefresh,
        // slot 2 permissionBtn and slot 1 permissionLl.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // This layout's root is a FrameLayout, unlike the linear roots of the other bindings in
        // this package.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's tag once mapping has read it, after which setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as work still pending.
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
