/*
 * Concrete binding for the common-word layout with one included tool bar, which it wires up, keeps
 * in step and rebinds along with itself. Static tables tell mapBindings where each view lands in
 * an eight-slot array. The constructor casts the slots into the parent fields, registers the tool
 * bar as a contained binding, tags the root and requests a first bind. Dirty bits in mDirtyFlags,
 * guarded by this object's lock, record pending work: invalidateAll and a tool bar field change
 * set them, and executeBindings clears them and then runs the tool bar's bindings. No variables
 * are declared, so setVariable stores nothing.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GreetWordsDataBindingImpl extends GreetWordsDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at 0, the tool bar binding at 1, and six views with ids
        // at 2 through 7. setIncludes says the tool_bar include sits under the view in slot 0 and
        // that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_tip_tv, 2);
        sViewsWithIds.put(R.id.rcv_common_word, 3);
        sViewsWithIds.put(R.id.no_word_tip_ll, 4);
        sViewsWithIds.put(R.id.word_warnning_tv, 5);
        sViewsWithIds.put(R.id.max_number_tip, 6);
        sViewsWithIds.put(R.id.add_word_btn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GreetWordsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GreetWordsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives the tool bar local field id 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow super, since toolBar is only assigned there. invalidateAll below also calls
        // into toolBar, so it must already be non-null.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here replaces any earlier bits, including the tool bar bit 0x1, with
                // the full-rebind bit 0x2.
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
        // Asked outside the synchronized block, so this binding's lock is not held while the tool
        // bar checks its own state.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the tool bar's pending bindings are applied as part
        // of this binding's pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag; bit 0x1L marks a change in the included tool bar
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
