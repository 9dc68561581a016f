/*
 * Fills the PhotoPreviewDataBinding fields from the activity_photos_preview view tree. mapBindings
 * uses sViewsWithIds to put eight id-mapped views in slots 1 to 8 and the root in slot 0. The
 * private constructor then casts all nine slots, handing the root to the base class as mRootView
 * instead of keeping a separate field for it. There are no includes, variables or observed fields.
 * mDirtyFlags, guarded by synchronized(this), is set to 0x1 on invalidation and cleared on
 * execution.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhotoPreviewDataBindingImpl extends PhotoPreviewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no includes.
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor, and all must
        // stay below 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.status_bar_view, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.rv_photos, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.close_iv, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.number_tv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.done_tv, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_selector, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_selector, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_selector, 8);
    }
    /**
     * Starts fully set, and the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhotoPreviewDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root plus the eight views mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhotoPreviewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. For example, closeIv is slot 3, and the root at slot 0 is passed
        // as mRootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is reached through the base field mRootView, which super has assigned by this
        // point, and its lookup tag is cleared.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No variables are declared, so true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags completes the execution.
            mDirtyFlags = 0;
        }
    }
}
