/*
 * Fills GreetEditDataBinding's fields from the view tree of a layout that includes a tool bar.
 * mapBindings collects fourteen slots, and the private constructor casts them into the base
 * fields, with slot 1 holding the tool bar's own binding. A single dirty-flag word, guarded by the
 * instance lock, tracks pending work. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are passed on to the tool bar binding. No expressions are bound, so a pass clears
 * the flags and then runs the tool bar's pass.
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

public class GreetEditDataBindingImpl extends GreetEditDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 is the root, 1 is the tool bar include, and 2 to 13 are the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under the root (slot 0), is named tool_bar, is bound into slot 1 and
        // uses the tool_bar layout.
        sIncludes.setIncludes(0
                , new String[]{"tool_bar"}
                , new int[]{1}
                , new int[]{com.bcm.hiface.R.layout.tool_bar});
        // Ids map to slots 2 to 13, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.word_item_rl, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.imageView3, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.word_number_tv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.word_last_number_tv, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.audio_item_rl, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.imageView1, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.audio_number_tv, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.audio_last_number_tv, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.picture_item_rl, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.imageView2, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.picture_number_tv, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.picture_last_number_tv, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GreetEditDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 matches the IncludedLayouts size and is one more than the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GreetEditDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the tool bar at local id 0. Views go in the base
        // constructor's order, so audio_item_rl from slot 6 is first and the tool bar from slot 1
        // is tenth.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        // Makes this binding the tool bar binding's container, so its rebind requests go through
        // here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Called only after toolBar is assigned, since invalidateAll uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. Assigning it also drops the tool bar bit 0x1 and the
            // all-ones start value.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it rebinds in the same pass.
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
        // Pending work in the tool bar counts as pending for this binding.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the tool bar on the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tool bar, is observed; other ids return false.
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
                // OR preserves an earlier full rebind: with 0x2 set, the flags become 0x3 and stay
                // nonzero until executeBindings.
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
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the tool bar's pending bindings within this pass.
        executeBindingsOn(toolBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
