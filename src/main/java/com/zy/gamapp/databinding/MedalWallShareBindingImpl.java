/*
 * Concrete binding for dialog_medalwall_share. A static table gives each view id a slot number.
 * The public constructor has mapBindings fill an array of views by those slots, and the private
 * constructor hands each slot to the parent's fields. A single dirty-flag word tracks pending
 * binding work, and invalidateAll, hasPendingBindings and executeBindings all read or write it
 * under the instance lock. Binding passes only clear that word, because this layout binds no
 * variables or observed fields.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MedalWallShareBindingImpl extends MedalWallShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Slot 0 is reserved for the root, so view slots start at 1. For example, layout_capture
        // maps to 1, and the private constructor passes bindings[1] as layoutCapture.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.layout_capture, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.bg_poster, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_poster, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivHead, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvName, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivMedal, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvLevel, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvLevelName, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.text1, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvFirstGet, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.text2, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvMedalNum, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.text3, 13);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvValue, 14);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvGlobalSeq, 15);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_gallery_motto, 16);
        sViewsWithIds.put(com.bcm.hiface.R.id.layout_actions, 17);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvSave, 18);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvShareFamily, 19);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvShareDynamic, 20);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_close, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MedalWallShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, one for the root plus the 21 ids in sViewsWithIds. Adding a view id
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MedalWallShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bgPoster
        // takes slot 2 and ivHead slot 4. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set. This call narrows it to the single bit 0x1;
                // hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that runs after this call returns, which ends in
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
