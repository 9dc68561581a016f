/*
 * Concrete binding for activity_privacy_setting with no variables and no expressions to evaluate.
 * The public constructor walks the view tree once with mapBindings, which uses sViewsWithIds to
 * place each ID'd view at a fixed slot. The private constructor then casts the slots into the
 * superclass fields; slot 0 is the root NestedScrollView. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class PrivacySettingsDataBindingImpl extends PrivacySettingsDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array; slots 1 to 41 come from here,
     * and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;

    static {
        // Each slot must match the cast in the private constructor; e.g. auto_sayhello_sw is
        // stored at 13 and read back as (Switch) bindings[13] for autoSayhelloSw.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.my_level_rl, 2);
        sViewsWithIds.put(R.id.my_level_title, 3);
        sViewsWithIds.put(R.id.my_level_des, 4);
        sViewsWithIds.put(R.id.my_level_sw, 5);
        sViewsWithIds.put(R.id.my_fans_rl, 6);
        sViewsWithIds.put(R.id.my_fans_title, 7);
        sViewsWithIds.put(R.id.my_fans_des, 8);
        sViewsWithIds.put(R.id.my_fans_sw, 9);
        sViewsWithIds.put(R.id.auto_sayhi_rl, 10);
        sViewsWithIds.put(R.id.auto_sayhi_title, 11);
        sViewsWithIds.put(R.id.auto_sayhi_des, 12);
        sViewsWithIds.put(R.id.auto_sayhello_sw, 13);
        sViewsWithIds.put(R.id.show_sayhi_content_rl, 14);
        sViewsWithIds.put(R.id.show_sayhi_content_title, 15);
        sViewsWithIds.put(R.id.show_sayhi_content_des, 16);
        sViewsWithIds.put(R.id.show_sayhi_content_sw, 17);
        sViewsWithIds.put(R.id.hide_location_rl, 18);
        sViewsWithIds.put(R.id.hide_location_title, 19);
        sViewsWithIds.put(R.id.hide_location_des, 20);
        sViewsWithIds.put(R.id.hide_location_sw, 21);
        sViewsWithIds.put(R.id.auto_signature_rl, 22);
        sViewsWithIds.put(R.id.auto_signature_title, 23);
        sViewsWithIds.put(R.id.auto_signature_des, 24);
        sViewsWithIds.put(R.id.auto_signature_sw, 25);
        sViewsWithIds.put(R.id.on_tv_rl, 26);
        sViewsWithIds.put(R.id.on_tv_title, 27);
        sViewsWithIds.put(R.id.on_tv_des, 28);
        sViewsWithIds.put(R.id.on_tv_sw, 29);
        sViewsWithIds.put(R.id.on_family_rl, 30);
        sViewsWithIds.put(R.id.on_family_title, 31);
        sViewsWithIds.put(R.id.on_family_des, 32);
        sViewsWithIds.put(R.id.on_family_sw, 33);
        sViewsWithIds.put(R.id.on_gift_wall_rl, 34);
        sViewsWithIds.put(R.id.on_gift_wall_title, 35);
        sViewsWithIds.put(R.id.on_gift_wall_des, 36);
        sViewsWithIds.put(R.id.on_gift_wall_sw, 37);
        sViewsWithIds.put(R.id.on_guard_rl, 38);
        sViewsWithIds.put(R.id.on_guard_title, 39);
        sViewsWithIds.put(R.id.on_guard_des, 40);
        sViewsWithIds.put(R.id.on_guard_sw, 41);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value; nothing in this class reads
        // variables.
        return true;
    }

    public PrivacySettingsDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 42 is the array size: root slot 0 plus the 41 mapped IDs (1 to 41).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private PrivacySettingsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. A view whose type differs from its cast, e.g. a non-Switch at
        // slot 13, throws ClassCastException here.
        super(bindingComponent, root, 0, (Switch) bindings[13], (TextView) bindings[12], (RelativeLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[24], (RelativeLayout) bindings[22], (Switch) bindings[25], (TextView) bindings[23], (ImageView) bindings[1], (TextView) bindings[20], (RelativeLayout) bindings[18], (Switch) bindings[21], (TextView) bindings[19], (TextView) bindings[8], (RelativeLayout) bindings[6], (Switch) bindings[9], (TextView) bindings[7], (TextView) bindings[4], (RelativeLayout) bindings[2], (Switch) bindings[5], (TextView) bindings[3], (TextView) bindings[32], (RelativeLayout) bindings[30], (Switch) bindings[33], (TextView) bindings[31], (TextView) bindings[36], (RelativeLayout) bindings[34], (Switch) bindings[37], (TextView) bindings[35], (TextView) bindings[40], (RelativeLayout) bindings[38], (Switch) bindings[41], (TextView) bindings[39], (TextView) bindings[28], (RelativeLayout) bindings[26], (Switch) bindings[29], (TextView) bindings[27], (TextView) bindings[16], (RelativeLayout) bindings[14], (Switch) bindings[17], (TextView) bindings[15]);
        // -1L marks every bit dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; requestRebind runs after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }
}
