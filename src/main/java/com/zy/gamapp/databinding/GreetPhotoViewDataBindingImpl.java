/*
 * Concrete binding for the greet photo layout. The layout includes the tool_bar layout, so
 * mapBindings fills slot 1 with a ToolBarBinding and slots 2 to 10 with the views listed in
 * sViewsWithIds. The toolbar is registered as local field 0 and as a contained binding.
 * Invalidation, pending checks, lifecycle owner and execution all reach it, and a whole-object
 * change on it sets bit 0x1. Bit 0x2 marks this binding as fully invalid.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GreetPhotoViewDataBindingImpl extends GreetPhotoViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 11 slots as the bindings array. setIncludes(0, ...) says the view in
        // slot 0, the root, holds one include tagged tool_bar whose binding goes into slot 1 and
        // uses layout tool_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.bcm.hiface.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.example_cl, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.tip_ll, 8);
        sViewsWithIds.put(R.id.photo_album_rcv, 9);
        sViewsWithIds.put(R.id.upload_photo_btn, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GreetPhotoViewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GreetPhotoViewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolBar binding, observed under local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (ToolBarBinding) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers toolBar as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's "invalidate all" bit, kept apart from 0x1, which records a
                // toolbar change.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind also covers the included layout.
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
        // Reports pending work when the child has some, even if this binding's flags are 0.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is toolBar, the only observed field.
                return onChangeToolBar((ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed. Any other field id is ignored and
        // returns false.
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
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolBar);
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
