/*
 * Fills the abstract binding's fields for activity_task_day and tracks when it needs rebinding.
 * The static tables tell mapBindings which array slot each view goes into. The constructor casts
 * those slots into the superclass fields, links the included tool bar binding and schedules a
 * first pass. Dirty bits in mDirtyFlags, guarded by this object's lock, are set by invalidateAll
 * and onChangeToolBar, read by hasPendingBindings and cleared by executeBindings, which then runs
 * the tool bar's own pending bindings.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskDayActivityBindingImpl extends TaskDayActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the bindings array. setIncludes(0, ...) states that the view in slot
        // 0, the root, holds a tool_bar include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.bcm.hiface.R.layout.tool_bar});
        // Maps each view id to its slot, covering slots 2 to 11. For example, the view with id
        // rcv_new_task lands in bindings[4] and from there in rcvNewTask.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_share, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_new, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_new_task, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_live, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_live_task, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_day, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_day_task, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_commonweal_rl, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_commonweal, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_commonweal_task, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskDayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 12-slot array that the private constructor
        // reads: slot 0 is the root, slot 1 is the tool bar binding, and slots 2 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskDayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the tool bar binding, which onFieldChange
        // later sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root after mapBindings has used it; the binding itself is
        // kept under a separate keyed tag by setRootTag.
        this.mboundView0.setTag(null);
        // Makes this binding the container of toolBar, so rebinds requested by the tool bar are
        // routed through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Field initializers have already set every bit by this point, and this call narrows them
        // to the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it and marks everything dirty. Plain
                // assignment drops any earlier bits, such as 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so it rebinds with this one.
        toolBar.invalidateAll();
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the tool bar counts as pending here, even when this binding's
        // own bits are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tool bar binding. No other slot exists, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.gamapp.databinding.ToolBarBinding ToolBar, int fieldId) {
        // fieldId 0 stands for a change to the whole object. It sets bit 0x1 and returns true so
        // the caller schedules a rebind, and other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // fresh bits rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
