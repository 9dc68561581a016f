/*
 * Wires BlacklistDataBinding to a three-slot array over the activity_blacklist tree: the root
 * ConstraintLayout, the included toolbar and the RecyclerView. After construction, rebinding is
 * tracked in mDirtyFlags under synchronized(this) and passed on to the toolbar binding.
 * invalidateAll marks a full rebind and onFieldChange marks a toolbar change. executeBindings
 * clears the flags and runs only the toolbar's work.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;

public class BlacklistDataBindingImpl extends BlacklistDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tool_bar include and slot 2 blackList_rv. Three matches
        // the mapBindings count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blackList_rv, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BlacklistDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlacklistDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            );
        // The root is slot 0 and is kept only to clear its inflation tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stores 0x2 without OR-ing, because the toolbar is invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar still waits.
        if (toolBar.hasPendingBindings()) {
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
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar, the only one of the single local field passed to
        // super.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.gamapp.databinding.ToolBarBinding ToolBar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true. Other ids return false.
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
            // Flags are cleared before the toolbar runs, so a change raised during its run is
            // recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // bit 0 (0x1L): toolBar changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
