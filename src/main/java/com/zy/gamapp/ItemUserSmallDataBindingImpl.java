/*
 * Binds item_home_new_person_video's views by looking each one up once through a static table that
 * maps ids to slots, then casting each slot into the matching ItemUserSmallDataBinding constructor
 * argument. There are no layout variables or expressions, so mDirtyFlags is the only binding
 * state. The constructor marks it dirty and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class ItemUserSmallDataBindingImpl extends ItemUserSmallDataBinding {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root view, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_view, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.view4, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_real, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.fl_send_msg, 7);
        sViewsWithIds.put(R.id.tv_send_msg, 8);
        sViewsWithIds.put(R.id.fl_voice_click, 9);
        sViewsWithIds.put(R.id.ll_voice, 10);
        sViewsWithIds.put(R.id.iv_voice, 11);
        sViewsWithIds.put(R.id.tv_second, 12);
        sViewsWithIds.put(R.id.is_online, 13);
    }

    public ItemUserSmallDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, the root plus the 13 ids above, which mapBindings fills by walking
        // the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUserSmallDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked using the table above. For example, R.id.tv_name was put at 4, so
        // bindings[4] becomes tvName, and mShadowLayout comes from slot 0, the root itself. The
        // local field count of zero means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zy.gamlib.widgets.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zy.gamlib.widgets.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.zy.gamapp.ui.dynamic.dynamic.DynamicEmptyControlTxVideo) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Resets the root's tag now that the view lookup is done with it.
        this.mShadowLayout.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding on that view can find
        // it later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind of this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones value that the field initializer set right after the super
            // call. A single bit is enough because no variables are tracked.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until the next executeBindings. It is
            // read under the same lock as those writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field exists whose change could require a rebind.
        return false;
    }
}
