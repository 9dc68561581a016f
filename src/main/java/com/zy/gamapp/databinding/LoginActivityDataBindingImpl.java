/*
 * Binds the login screen's views and drives one nested binding for the included login item.
 * mapBindings fills a six-slot array, the private constructor passes typed slots upward and links
 * the nested binding, and mDirtyFlags, guarded by this object's lock, tracks pending work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the nested binding.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class LoginActivityDataBindingImpl extends LoginActivityDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included item, and 2 to 5 the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 contains one include, tagged login_other_login_item, which mapBindings binds into
        // slot 1 using that layout.
        sIncludes.setIncludes(0, 
            new String[] {"login_other_login_item"},
            new int[] {1},
            new int[] {R.layout.login_other_login_item});
        // Each id picks a slot; cbAgree goes to 3 and is later cast from bindings[3] to CheckBox,
        // so this table and the casts must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgLogin, 2);
        sViewsWithIds.put(R.id.cbAgree, 3);
        sViewsWithIds.put(R.id.tvPrivacy, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
    }

    public LoginActivityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginActivityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the nested binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.zy.gamapp.databinding.LoginStyleDataBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(include);
        // Drops the tag mapBindings used on the root view, then setRootTag ties root to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidate-all; the nested binding is invalidated outside the
                // lock, then a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.zy.gamapp.databinding.LoginStyleDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.zy.gamapp.databinding.LoginStyleDataBinding InclIn, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids return false.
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
            // Flags are cleared before the nested run, so a change flagged during that run stays
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
