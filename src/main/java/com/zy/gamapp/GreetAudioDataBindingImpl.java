/*
 * Binds the views of a layout that includes a tool bar. The public constructor walks the root view
 * into a seven-slot array, and the private constructor casts each slot into the base class's view
 * fields before marking everything dirty. One dirty-flag word, guarded by the instance lock,
 * records pending work. Invalidation, pending checks, the lifecycle owner and each binding pass
 * are all forwarded to the included tool bar binding. No expressions are bound, so a pass only
 * clears the flags and then runs the tool bar's pass.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.databinding.ToolBarBinding;

public class GreetAudioDataBindingImpl extends GreetAudioDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the included tool bar, and 2 to 6 are the views found
        // by id below. This is the same size that mapBindings is asked to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) contains one include named tool_bar, whose binding is stored in slot 1
        // and built from the tool_bar layout.
        sIncludes.setIncludes(0
                , new String[]{"tool_bar"}
                , new int[]{1}
                , new int[]{com.bcm.hiface.R.layout.tool_bar});
        // Maps each view id to its slot, so a view found with that id during mapping is stored at
        // that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.delete_tip_tv, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_quick_audio, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.no_audio_tip_ll, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.record_warnning_tv, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.add_audio_btn, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GreetAudioDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GreetAudioDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that one field is the tool bar binding
        // handled in onFieldChange. View arguments follow the base constructor's parameter order,
        // not slot order, so the button from slot 6 comes first.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the tool bar binding, so the tool bar's rebind
        // requests go through this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Must run after toolBar is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind mark and bit 0x1 the tool bar change. Assigning 0x2 drops
            // any other bit, including the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included tool bar follows the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tool bar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps a pending full rebind, so 0x2 becomes 0x3, and hasPendingBindings stays
                // true until executeBindings clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before any work, so a change flagged during the pass leaves
            // the binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the tool bar as part of this pass.
        executeBindingsOn(toolBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
