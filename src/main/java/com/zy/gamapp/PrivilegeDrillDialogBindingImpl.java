/*
 * Finds the views of the drill privilege dialog and passes them to PrivilegeDrillDialogBinding,
 * with no variables or observable fields to bind. mapBindings fills an eight-slot array: slot 0 is
 * the root ConstraintLayout, which becomes clDrillLightBg, and slots 1 to 7 follow the id table.
 * The dirty flag tracks only whether a rebind is pending, and executeBindings just clears it.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class PrivilegeDrillDialogBindingImpl extends PrivilegeDrillDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array mapBindings returns; R.id.iv_head_frame maps to 2, so
     * bindings[2] is passed as ivHeadFrame.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_detail_bg, 1);
        sViewsWithIds.put(R.id.iv_head_frame, 2);
        sViewsWithIds.put(R.id.iv_privilege_name, 3);
        sViewsWithIds.put(R.id.iv_drill_image, 4);
        sViewsWithIds.put(R.id.tv_privilege_detail, 5);
        sViewsWithIds.put(R.id.iv_bottom_bg, 6);
        sViewsWithIds.put(R.id.tv_require, 7);
    }

    private long mDirtyFlags = -1L;

    public PrivilegeDrillDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Eight is one root slot plus the seven ids in the table; if the table grew without this
        // count, mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private PrivilegeDrillDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // The root is also clDrillLightBg, so this clears the marker tag mapBindings used on the
        // root, before setRootTag records this binding there.
        this.clDrillLightBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
