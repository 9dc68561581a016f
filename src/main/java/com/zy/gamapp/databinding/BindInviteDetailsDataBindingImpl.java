/*
 * Holds the views of a layout whose root LinearLayout contains an included toolbar binding, a
 * SmartRefreshLayout and a RecyclerView, and keeps the toolbar's rebinds in step with its own. The
 * public constructor maps the inflated tree into a four-slot array. The private constructor casts
 * each slot into the base class, tags the root and calls invalidateAll to mark everything stale
 * and request a rebind. mDirtyFlags is guarded by synchronized(this). onFieldChange sets it when
 * the toolbar reports a change, and executeBindings clears it before running the toolbar's pending
 * work. No expressions of its own are evaluated.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;

public class BindInviteDetailsDataBindingImpl extends BindInviteDetailsDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included tool_bar layout, and 2 and 3 the id-mapped
        // views below. The count must match the 4 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.bind_details_rcv, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public BindInviteDetailsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindInviteDetailsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Records this binding as the toolbar binding's container, so the two stay linked.
        setContainedBinding(this.include);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried when inflated, before setRootTag tags it with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them, so a pending
                // toolbar bit is dropped here. The toolbar is invalidated directly on the next
                // step instead.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be 0 while the toolbar still has work queued, for example after its own
        // invalidateAll, so the toolbar is asked as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zy.gamapp.databinding.ToolBarBinding include, int fieldId) {
        // Only fieldId 0 from the toolbar sets bit 0x1 and returns true. Any other fieldId returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change reported
            // during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // bit 0 (0x1L): included toolbar changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
