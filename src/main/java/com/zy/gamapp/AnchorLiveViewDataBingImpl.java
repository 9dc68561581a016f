/*
 * Concrete binding for dialog_live_anchor_level: a static table assigns thirteen view ids to slots
 * 1 to 13 of a 14-entry array, with the ConstraintLayout root at slot 0. The constructor fills
 * that array from the view tree and passes each slot to the base class in field order. With no
 * includes, variables or observed fields, the dirty flag only records whether a pass is due, and
 * executeBindings merely clears it.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnchorLiveViewDataBingImpl extends AnchorLiveViewDataBing  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.imageView, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.view, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivHead, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvAnchorLevel, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv1, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv3, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.view11, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv4, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcvPrivilege, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.viewBg, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivClose, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.group, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnchorLiveViewDataBingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen id'd views; R.id.ivClose maps to 12, so bindings[12]
        // becomes ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AnchorLiveViewDataBingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.tencent.qcloud.tuicore.view.AnchorLiveView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding; hasPendingBindings stays true until
                // executeBindings resets it.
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
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens; the views are only exposed, never written
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
