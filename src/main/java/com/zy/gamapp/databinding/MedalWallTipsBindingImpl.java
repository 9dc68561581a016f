/*
 * Concrete binding for dialog_medal_wall_tip. Its static id table assigns slots 1 to 7 to the
 * named views. mapBindings collects those views into an array, and the private constructor passes
 * them into the parent's fields. State is one dirty-flag word guarded by the instance lock.
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without touching any
 * view.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MedalWallTipsBindingImpl extends MedalWallTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indexes used in the private constructor. For
        // example, view1 is slot 1, and bindings[1] becomes the parent's view1.
        sViewsWithIds.put(com.bcm.hiface.R.id.view1, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.image2, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.image1, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.image, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvDescribe, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_claim_text, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivClose, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MedalWallTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MedalWallTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parent parameter, image, comes from R.id.image, which maps to
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings consumed. setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, replacing the all-bits-set starting value. Any nonzero value
                // reports pending work.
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
        // Accepts every variable id without storing it; there is nothing to bind.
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
            // A binding pass only resets the flags, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
