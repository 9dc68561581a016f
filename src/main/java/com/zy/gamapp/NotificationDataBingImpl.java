/*
 * Binds the notification settings layout: a root LinearLayout at binding index 0, an included tool
 * bar at index 1, and 26 id-tagged views at indices 2 to 27. The static tables tell mapBindings
 * where each view goes, and the private constructor casts every slot and hands the views to the
 * NotificationDataBing constructor. It then links the tool bar as a child binding and triggers a
 * first bind. The layout has no variables or expressions of its own, so mDirtyFlags holds just two
 * bits: 0x2 for a full invalidation and 0x1 for a change reported by the tool bar. executeBindings
 * clears them and forwards to the tool bar.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public class NotificationDataBingImpl extends NotificationDataBing {

    /**
     * Describes the one include. It is sized to the same 28 slots as the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id is not listed here gets
     * no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The include sits inside the view at index 0, the root LinearLayout, and is matched by
        // the tag "tool_bar". It inflates R.layout.tool_bar, and its binding is stored at index 1,
        // which the constructor casts to ToolBarBinding.
        sIncludes.setIncludes(0
                , new String[]{"tool_bar"}, new int[]{1}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a bindings[...] cast in the constructor; for example
        // R.id.rlMessageRing lands at 2 and reaches the super constructor as a
        // CustomRelativeLayout.
        sViewsWithIds.put(R.id.rlMessageRing, 2);
        sViewsWithIds.put(R.id.tvMessageRingTitle, 3);
        sViewsWithIds.put(R.id.tvMessageRingDes, 4);
        sViewsWithIds.put(R.id.tvMessageRingSwitch, 5);
        sViewsWithIds.put(R.id.rlMessageVibration, 6);
        sViewsWithIds.put(R.id.tvMessageVibrationTitle, 7);
        sViewsWithIds.put(R.id.tvMessageVibrationDes, 8);
        sViewsWithIds.put(R.id.tvMessageVibrationSwitch, 9);
        sViewsWithIds.put(R.id.rlCallRing, 10);
        sViewsWithIds.put(R.id.tvCallRingTitle, 11);
        sViewsWithIds.put(R.id.tvCallRingDes, 12);
        sViewsWithIds.put(R.id.tvCallRingSwitch, 13);
        sViewsWithIds.put(R.id.rlCallVibration, 14);
        sViewsWithIds.put(R.id.tvCallVibrationTitle, 15);
        sViewsWithIds.put(R.id.tvCallVibrationDes, 16);
        sViewsWithIds.put(R.id.tvCallVibrationSwitch, 17);
        sViewsWithIds.put(R.id.rlNotify, 18);
        sViewsWithIds.put(R.id.tvTopNotifyTitle, 19);
        sViewsWithIds.put(R.id.tvNotifyDes, 20);
        sViewsWithIds.put(R.id.tvNotifySwitch, 21);
        sViewsWithIds.put(R.id.rlSystemNotification, 22);
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.tvOpenSetting, 24);
        sViewsWithIds.put(R.id.rlSystemForegroundService, 25);
        sViewsWithIds.put(R.id.textView1, 26);
        sViewsWithIds.put(R.id.tvForegroundServiceSwitch, 27);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // runtime flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 28-slot array (0 the root, 1 the tool bar, 2
     * to 27 the id-tagged views) before the private constructor unpacks it.
     */
    public NotificationDataBingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * A localFieldCount of 1 reserves one observed field, id 0, which is the tool bar that
     * onFieldChange case 0 casts and handles. The arguments follow the base constructor's
     * parameter order, not slot order.
     */
    private NotificationDataBingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
                , (com.zy.gamapp.widgets.CustomRelativeLayout) bindings[10]
                , (com.zy.gamapp.widgets.CustomRelativeLayout) bindings[14]
                , (com.zy.gamapp.widgets.CustomRelativeLayout) bindings[2]
                , (com.zy.gamapp.widgets.CustomRelativeLayout) bindings[6]
                , (com.zy.gamapp.widgets.CustomRelativeLayout) bindings[18]
                , (com.zy.gamapp.widgets.CustomRelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Switch) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.Switch) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.Switch) bindings[27]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Switch) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.Switch) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.Switch) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[19]
        );
        // Attaches the included tool bar binding to this one as its container.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so code reading the tag later
        // gets null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Schedules the first bind: mDirtyFlags goes from its initial -1L to 0x2, and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here that touches mDirtyFlags does so under this lock.
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 from the tool bar is replaced by the
            // full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the tool bar too, so its own bindings run again when executeBindingsOn
        // reaches it.
        include.invalidateAll();
        // Asks for executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the tool bar, so the included layout observes data with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 marks the binding dirty. It ORs in 0x1 so that a pending 0x2 survives:
     * 0x2 becomes 0x3. Other property ids return false.
     */
    private boolean onChangeInclude(ToolBarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

}
