/*
 * Connects the step-two story layout, a linear root with an included tool bar and seven views
 * found by id, to the fields of NewLoveStoryStepTwoDataBinding. The public constructor has
 * mapBindings walk the inflated tree into a nine-slot array, and the private one casts each slot
 * into the parent's fields. A dirty-flag word tracks pending work. Invalidation, pending checks,
 * rebinding and lifecycle owner changes all pass on to the tool bar binding, the only part that is
 * ever rebound.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewLoveStoryStepTwoDataBindingImpl extends NewLoveStoryStepTwoDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tool bar include and slots 2 to 8 the views below, so
        // this count must match the 9 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.bcm.hiface.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.textView1, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.photo_rcv, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.view1, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView3, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.story_length_tv, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.content_et, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.submit_btn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewLoveStoryStepTwoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, content_et is put in slot 7 and reaches the parent as its EditText
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewLoveStoryStepTwoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives the tool bar local field id 0; the views
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; it overwrites the all-ones start value set by the field
                // initializer, which runs only after super returns.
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
    private boolean onChangeToolBar(com.zy.gamapp.databinding.ToolBarBinding ToolBar, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other id reports no change and triggers no rebind.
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
            // Clearing before the include runs means a change arriving during the pass sets a
            // fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout, so the pass only flushes the include.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
