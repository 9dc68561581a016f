/*
 * Builds the activity_topic_center binding from an already inflated view tree. mapBindings fills
 * an eleven-slot array using sViewsWithIds, and the private constructor casts each slot into the
 * matching superclass field. The layout has no variables or observable fields, so the single dirty
 * bit only marks that a pass is pending. executeBindings clears that bit without touching any
 * view.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicCenterBindingImpl extends TopicCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Fills slots 1 to 10; slot 0 is the CoordinatorLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.appbarLayout, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivBack, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvTitle, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.clLabelsView, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.talkLabelsView1, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.talkLabelsView2, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.talkLabelsView3, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.viewMask, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcvDynamic, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public TopicCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TopicCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. For example, rcvDynamic comes from slot 10
        // but is the fourth view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zy.gamapp.widgets.LabelsView) bindings[6]
            , (com.zy.gamapp.widgets.LabelsView) bindings[7]
            , (com.zy.gamapp.widgets.LabelsView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // The cast assumes the layout's root element is a CoordinatorLayout, and a different root
        // type would fail here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root; setRootTag then stores the
        // binding under its own keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full rebind.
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to update, clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
