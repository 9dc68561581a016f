/*
 * Connects the fragment_dynamic layout to the fields declared in DynamicDataBinding. A static
 * table gives each view id a slot, mapBindings walks the root and fills a nine-slot array, and the
 * private constructor hands those slots to the parent's fields. The layout declares no variables
 * and tracks no observable fields. Its invalidateAll, requestRebind and executeBindings cycle
 * therefore only sets and clears one dirty bit, which is read and written under the lock on this
 * binding.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class DynamicDataBindingImpl extends DynamicDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root layout, so the ids start at 1. For example,
        // R.id.dynamic_vp lands in slot 4 and later reaches dynamicVp through bindings[4]; the
        // array size of 9 is the root plus these eight ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.dynamic_vp, 4);
        sViewsWithIds.put(R.id.ivDynamicNotify, 5);
        sViewsWithIds.put(R.id.ivRedDos, 6);
        sViewsWithIds.put(R.id.pushDynamic, 7);
        sViewsWithIds.put(R.id.ivFamilyRecruit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DynamicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in this delegating call because the private constructor must hand its
        // entries to super() before it can run any other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DynamicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered. Each cast index
        // must match the slot set in sViewsWithIds, otherwise a field would receive the wrong view
        // or the cast would fail.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.zy.gamlib.widgets.CustomTabLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done; setRootTag then attaches this binding
        // to root so a later bind() on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a dirty bit set, so the next rebind pass calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and hasPendingBindings treats any nonzero
                // value as pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing only clears the flags; after that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
