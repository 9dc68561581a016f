/*
 * Concrete binding for activity_about, built by the data binding runtime. Static tables assign the
 * included tool_bar to slot 1 and ten id'd views to slots 2 to 11 of a 12-entry array, with the
 * root at slot 0; the constructor fills that array from the view tree and passes each slot to the
 * base class. The toolbar binding is the one observed field: its changes set dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the flags and only re-runs the toolbar, since the
 * layout binds no expressions.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AboutDataBindingImpl extends AboutDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Root slot 0 holds one include named tool_bar whose binding goes to slot 1, which the
        // constructor casts to ToolBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.bcm.hiface.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.icon_img, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.app_name, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.version_tv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.protocol_policy_tv, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.privacy_policy_tv, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.child_policy_tv, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.kefu_phone_tv, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.update_tv, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.appRecordItem, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.server_time_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AboutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 12-slot array; for example R.id.version_tv is
        // mapped to 4, so bindings[4] becomes versionTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AboutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the toolbar binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.zy.gamapp.widgets.MineItemView) bindings[10]
            , (com.zy.gamapp.widgets.MineItemView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            , (com.zy.gamapp.widgets.MineItemView) bindings[8]
            , (com.zy.gamapp.widgets.MineItemView) bindings[6]
            , (com.zy.gamapp.widgets.MineItemView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.zy.gamapp.widgets.MineItemView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Ties the toolbar binding to this one as a binding it contains.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the toolbar's bit and stands for a full refresh; any nonzero
                // value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.zy.gamapp.databinding.ToolBarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1 and returns true so a rebind is
        // requested; other field ids are ignored.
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
        // There are no expressions of its own to evaluate, so only the toolbar's pending bindings
        // run.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
    flag mapping end*/
}
