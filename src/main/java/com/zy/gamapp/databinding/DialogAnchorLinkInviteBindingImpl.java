/*
 * Concrete binding for dialog_anchor_link_invite. It maps the layout's views into an array once,
 * passes them to the abstract parent, and then runs a dirty-flag cycle that has no expressions to
 * evaluate. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock
 * on this object.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.noble.GradientTextView;
import com.zy.gamlib.widgets.RadiusTextView;

public class DialogAnchorLinkInviteBindingImpl extends DialogAnchorLinkInviteBinding  {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the seven ids
     * fill slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds  = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMask, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvReject, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }
    
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAnchorLinkInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root plus the seven mapped ids; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogAnchorLinkInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivHead comes from slot
        // 2 and ivMask from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RadiusTextView) bindings[7]
            , (TextView) bindings[4]
            , (RadiusTextView) bindings[6]
            , (TextView) bindings[3]
            , (GradientTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind; this matches the local field count
        // of 0.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there is nothing to push to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
