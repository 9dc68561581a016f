/*
 * Builds the typed view references for a permission settings layout and forwards binding work to
 * one included tool bar. The public constructor calls mapBindings, which walks the root view and
 * uses sIncludes and sViewsWithIds to fill a 37-slot array. The private constructor then casts
 * each slot to the view type the base class expects. The included tool bar comes back as its own
 * ToolBarBinding in slot 1. Invalidation, pending-work checks, lifecycle owner and execution are
 * all passed on to it. mDirtyFlags is only read or written inside synchronized(this):
 * invalidateAll sets it to 0x2, a tool bar change ORs in 0x1, and executeBindings clears it before
 * running the tool bar's bindings.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PermissionSettingDataBindingImpl extends PermissionSettingDataBinding {

    /**
     * Lays out the 37-slot array: the root view's include is tagged "tool_bar", and its binding is
     * stored at index 1 rather than as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The first argument 0 means the include sits inside the view at index 0, the root. The
        // three parallel arrays must stay the same length, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.bcm.hiface.R.layout.tool_bar});
        // Maps each view id to its array slot, 2 to 36. Slot 0 is the root and slot 1 the tool bar
        // include. Any slot added here must stay below the 37 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.location_setting_rl, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.location_setting_tv, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.location_setting_des_tv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.location_setting_btn, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.notify_setting_rl, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.notify_setting_tv, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.notify_setting_des_tv, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.notify_setting_btn, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.storage_setting_rl, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.storage_setting_tv, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.storage_setting_des_tv, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.storage_setting_btn, 13);
        sViewsWithIds.put(com.bcm.hiface.R.id.phone_setting_rl, 14);
        sViewsWithIds.put(com.bcm.hiface.R.id.phone_setting_tv, 15);
        sViewsWithIds.put(com.bcm.hiface.R.id.phone_setting_des_tv, 16);
        sViewsWithIds.put(com.bcm.hiface.R.id.phone_setting_btn, 17);
        sViewsWithIds.put(com.bcm.hiface.R.id.install_setting_rl, 18);
        sViewsWithIds.put(com.bcm.hiface.R.id.install_setting_tv, 19);
        sViewsWithIds.put(com.bcm.hiface.R.id.install_setting_des_tv, 20);
        sViewsWithIds.put(com.bcm.hiface.R.id.install_setting_btn, 21);
        sViewsWithIds.put(com.bcm.hiface.R.id.float_setting_rl, 22);
        sViewsWithIds.put(com.bcm.hiface.R.id.float_setting_tv, 23);
        sViewsWithIds.put(com.bcm.hiface.R.id.float_setting_btn, 24);
        sViewsWithIds.put(com.bcm.hiface.R.id.battery_setting_rl, 25);
        sViewsWithIds.put(com.bcm.hiface.R.id.battery_setting_tv, 26);
        sViewsWithIds.put(com.bcm.hiface.R.id.battery_setting_btn, 27);
        sViewsWithIds.put(com.bcm.hiface.R.id.white_setting_rl, 28);
        sViewsWithIds.put(com.bcm.hiface.R.id.white_setting_tv, 29);
        sViewsWithIds.put(com.bcm.hiface.R.id.white_setting_btn, 30);
        sViewsWithIds.put(com.bcm.hiface.R.id.oppo_mobile_btn, 31);
        sViewsWithIds.put(com.bcm.hiface.R.id.vivo_mobile_btn, 32);
        sViewsWithIds.put(com.bcm.hiface.R.id.huawei_mobile_btn, 33);
        sViewsWithIds.put(com.bcm.hiface.R.id.xiaomi_mobile_btn, 34);
        sViewsWithIds.put(com.bcm.hiface.R.id.meizu_mobile_btn, 35);
        sViewsWithIds.put(com.bcm.hiface.R.id.other_mobile_btn, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reads as dirty until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PermissionSettingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array: one root, one include and 35 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PermissionSettingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the tool bar binding, which
        // onFieldChange routes. Arguments follow the base constructor's parameter order, not slot
        // order; for example, the first view passed is slot 27.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view is not seen as an
        // unmapped layout view later.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding. This must happen after super has assigned
        // toolBar, or the field would still be unset.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Runs last, because invalidateAll also calls toolBar.invalidateAll, and that needs the
        // include to be in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: a full invalidation replaces any pending 0x1 tool bar
                // bit with the 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately before this
        // binding schedules a rebind.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock, then asks the tool bar outside it.
            // Either one having work makes the result true.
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
        // The layout declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include does not inherit the lifecycle owner, so it gets the same owner that was set
        // here.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the tool bar, is observed. Any other id returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.gamapp.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included tool bar changed
            case 0: {
                synchronized(this) {
                        // ORs 0x1 so that a pending 0x2 full invalidation is kept. Returning true
                        // tells the library to schedule a rebind.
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
            // Flags are cleared before the tool bar runs, so any change raised during execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing means only running the include's
        // pending bindings.
        executeBindingsOn(toolBar);
    }
}
