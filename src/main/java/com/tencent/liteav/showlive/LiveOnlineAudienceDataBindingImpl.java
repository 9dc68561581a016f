/*
 * Binds a layout whose root is a FrameLayout holding a SmartRefreshLayout and the onlineRcv
 * RecyclerView, and hands both views to the LiveOnlineAudienceDataBinding superclass. The public
 * constructor collects the views into a three-slot array through mapBindings and the id table. The
 * private constructor then casts the slots and invalidates the binding. A single dirty-flag word,
 * read and written under synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings, and a rebind does nothing beyond clearing that word.
 */
package com.tencent.liteav.showlive;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LiveOnlineAudienceDataBindingImpl extends LiveOnlineAudienceDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers from this table become bindings-array indexes: onlineRcv goes to index 2
        // and becomes the RecyclerView argument, while index 0 holds the root FrameLayout read
        // below.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.onlineRcv, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts as -1L, with all 64 bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the word to 0x1.
     */
    private long mDirtyFlags = -1L;

    // ================================================================================
    //            Constructor
    // ================================================================================

    public LiveOnlineAudienceDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveOnlineAudienceDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ================================================================================
    //            Methods
    // ================================================================================

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            // The rebind evaluates no expressions, so after this runs hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
