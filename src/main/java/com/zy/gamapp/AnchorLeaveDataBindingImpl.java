/*
 * Concrete binding for activity_anchor_leave: a static table maps eleven view ids to slots 1 to 11
 * of a 12-entry array, with the ConstraintLayout root at slot 0. The constructor fills that array
 * from the view tree and hands each slot to the base class. The layout has no includes, variables
 * or observed fields, so the dirty flag only records whether a pass is due and executeBindings
 * just clears it.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnchorLeaveDataBindingImpl extends AnchorLeaveDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.bgIv, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.goBackBtn, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.headIv, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.userNameTv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.layout, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.ageTv, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.levelTv, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView2, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.followBtn, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.goRoomCenterBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnchorLeaveDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven id'd views; for example R.id.followBtn maps to 10,
        // so bindings[10] becomes followBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AnchorLeaveDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.qcloud.tuicore.view.AnchorLiveMsgView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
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
                // One bit stands for everything; while it is set, hasPendingBindings reports true
                // until executeBindings runs.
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
            // Nothing is bound from expressions, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
