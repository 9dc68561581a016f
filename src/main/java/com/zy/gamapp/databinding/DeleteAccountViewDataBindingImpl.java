/*
 * Concrete binding for activity_delete_account. It walks the inflated tree once, places each
 * ID-bearing view and the included toolbar binding into a ten-element array, and passes them to
 * the abstract parent. A bit mask tracks pending work: 0x1 marks a change reported by the toolbar
 * binding and 0x2 marks a full invalidation. invalidateAll, onChangeToolBar and executeBindings
 * update the mask under the instance lock, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach the toolbar binding.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class DeleteAccountViewDataBindingImpl extends DeleteAccountViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root RelativeLayout, index 1 the included tool_bar binding,
        // and indices 2 to 9 the views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view at index 0 and its binding goes to slot 1, which the
        // constructor casts to ToolBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_des, 2);
        sViewsWithIds.put(R.id.content_des, 3);
        sViewsWithIds.put(R.id.content_des2, 4);
        sViewsWithIds.put(R.id.content_des3, 5);
        sViewsWithIds.put(R.id.content_des4, 6);
        sViewsWithIds.put(R.id.agree_cb, 7);
        sViewsWithIds.put(R.id.delete_account_btn, 8);
        sViewsWithIds.put(R.id.content_des5, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeleteAccountViewDataBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeleteAccountViewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for toolBar, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        // Registers toolBar as a nested binding so its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 toolbar flag is dropped because the
                // full rebind covers it.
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
        // Pending work in the toolbar binding counts as pending for this binding too.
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
    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORed in so an earlier 0x2 invalidation is kept.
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
            // Flags are cleared before the work runs, so a change that arrives during the rebind
            // sets them again. Only the toolbar has bindings to execute.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
