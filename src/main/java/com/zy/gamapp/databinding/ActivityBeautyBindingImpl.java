/*
 * Concrete binding for activity_beauty that fills the parent class's view fields and records
 * whether a rebind is pending. A static table gives each view id a slot in the array that
 * mapBindings fills, with slot 0 being the root. The constructor casts each slot to its field. The
 * layout binds no variables or expressions, so the dirty flags only switch between set and
 * cleared.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import com.bcm.hiface.R;

public class ActivityBeautyBindingImpl extends ActivityBeautyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indexes must match the casts in the constructor. For example, seek_ruddy is put at
        // 5, and bindings[5] becomes seekRuddy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txCloudVideoView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.seek_whiteness, 3);
        sViewsWithIds.put(R.id.seek_beauty, 4);
        sViewsWithIds.put(R.id.seek_ruddy, 5);
    }
    /**
     * Starts with every bit set so the binding counts as pending from construction; invalidateAll
     * then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBeautyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the array size: the root plus the five ids in sViewsWithIds. sIncludes is null
        // because no included layouts are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that data binding uses to find the root during inflation. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes made on any thread consistent with the reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here does nothing beyond clearing the flags.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change is reported, because no observable fields are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks the binding clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
