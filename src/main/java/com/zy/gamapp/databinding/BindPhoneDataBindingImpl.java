/*
 * Fills BindPhoneDataBinding's view fields from a twelve-slot array that mapBindings builds over
 * the fragment_bind_phone tree, and forwards rebinding to the included toolbar. The constructor
 * casts each slot to its field, registers the toolbar as a child, tags the root and calls
 * invalidateAll. invalidateAll and onFieldChange set bits in mDirtyFlags under synchronized(this).
 * hasPendingBindings reads those bits together with the toolbar's state. executeBindings clears
 * them and runs the toolbar's pending work. No expressions of its own are evaluated.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;

public class BindPhoneDataBindingImpl extends BindPhoneDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the tool_bar include, and slots 2 to 11 the views keyed by id
        // below. Twelve matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.input_phone_et, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.input_code_et, 6);
        sViewsWithIds.put(R.id.obtain_code_btn, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.submit_btn, 9);
        sViewsWithIds.put(R.id.safe_iv, 10);
        sViewsWithIds.put(R.id.faq_tv, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BindPhoneDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BindPhoneDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // inputCodeEt is slot 6 because input_code_et maps to 6 above, while inputPhoneEt is slot
        // 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar binding's container before the first invalidateAll runs.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is stored, dropping any pending toolbar bit, because the toolbar
                // is invalidated directly right after.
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
        // With own flags at 0, a toolbar that still waits to rebind still makes this report true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        // Only fieldId 0 marks bit 0x1 and returns true. Other ids return false and change
        // nothing.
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
            // Clearing happens before the toolbar runs, so changes raised during that run set new
            // bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // bit 0 (0x1L): toolBar changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
