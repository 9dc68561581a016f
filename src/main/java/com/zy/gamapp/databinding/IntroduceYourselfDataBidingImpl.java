/*
 * Connects a screen layout to its views: mapBindings collects the root LinearLayout, an included
 * toolbar binding and twelve id-marked views into a 14-slot array, and the constructor hands them
 * to the base class in slot order. No variables or expressions are bound, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the toolbar binding. A
 * bit mask guarded by synchronized(this) records pending work. Invalidation or a toolbar change
 * sets it, and running the bindings clears it.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class IntroduceYourselfDataBidingImpl extends IntroduceYourselfDataBiding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes the tool_bar layout, whose binding goes in slot 1.
        // 14 is the total slot count and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // These ids resolve to slots 2 to 13, since slots 0 and 1 are the root and the include. A
        // new id needs the next free slot and a larger count in both places that use 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.content_length_tv, 4);
        sViewsWithIds.put(R.id.learn_others_tv, 5);
        sViewsWithIds.put(R.id.fqa_iv, 6);
        sViewsWithIds.put(R.id.content_et, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.sync_dynamic_tv, 9);
        sViewsWithIds.put(R.id.sync_dynamic_cb, 10);
        sViewsWithIds.put(R.id.add_iv, 11);
        sViewsWithIds.put(R.id.photo_iv, 12);
        sViewsWithIds.put(R.id.delete_iv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IntroduceYourselfDataBidingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IntroduceYourselfDataBidingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is the toolbar, handled as field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding route its rebind requests through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first bind of both this binding and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; any nonzero value is
                // enough for hasPendingBindings.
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
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true; for example, 0x2 pending becomes 0x3. Other
     * ids return false and leave the mask untouched.
     */
    private boolean onChangeToolBar(com.zy.gamapp.databinding.ToolBarBinding ToolBar, int fieldId) {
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
            // Cleared before the toolbar runs, so a toolbar change that arrives during its bind
            // sets 0x1 again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
