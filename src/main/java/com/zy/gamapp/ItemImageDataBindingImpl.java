/*
 * Concrete binding for the person item layout. It uses mapBindings to place the root and thirteen
 * views with ids into a 14-slot array, then casts the slots into the parent's fields. It has no
 * variables, includes or observed fields. Its binding work is therefore limited to a dirty flag
 * that invalidateAll sets and executeBindings clears, both under this object's lock.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

public class ItemImageDataBindingImpl extends ItemImageDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so the ids run from 1 to 13 and the array size given to
        // mapBindings is 14.
        sViewsWithIds.put(R.id.cl_view, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.view4, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_real, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.fl_send_msg, 7);
        sViewsWithIds.put(R.id.tv_send_msg, 8);
        sViewsWithIds.put(R.id.fl_voice_click, 9);
        sViewsWithIds.put(R.id.ll_voice, 10);
        sViewsWithIds.put(R.id.iv_voice, 11);
        sViewsWithIds.put(R.id.tv_second, 12);
        sViewsWithIds.put(R.id.is_online, 13);
    }

    public ItemImageDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemImageDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field here. Slot 0, the ShadowLayout root, goes straight into
        // the parent's mShadowLayout as the ninth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zy.gamlib.widgets.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zy.gamlib.widgets.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Uses the parent field that super just assigned, clearing the tag the root carried from
        // the layout now that mapping is done.
        this.mShadowLayout.setTag(null);
        setRootTag(root);
        // Called last, so the dirty bit is set and a rebind is scheduled only after every field
        // has been assigned.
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
            // Read under the same lock that executeBindings uses to clear the flags, so a
            // concurrent write cannot leave this 64-bit read half-updated.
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
        switch (localFieldId) {
        }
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
