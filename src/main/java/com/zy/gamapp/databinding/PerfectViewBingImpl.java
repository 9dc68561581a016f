/*
 * Concrete binding for activity_perfect_person_data with no variables or expressions. The static
 * table maps each view id to a slot in the array that mapBindings fills; the constructor casts
 * slots 1 to 24 into the parent's fields in the parent's alphabetical parameter order, takes slot
 * 0 as the root, attaches itself to root and marks itself dirty. executeBindings then only clears
 * the flag, so binding never alters a view.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PerfectViewBingImpl extends PerfectViewBing {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 24 follow this table, slot 0 being the root LinearLayout; for example
        // R.id.ed_nickname maps to 8 and R.id.btn_next to 24.
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar_back_all, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_head, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivSelect, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.tx_phone, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.ed_nickname, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_random, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.view1, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView1, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_age, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_tip, 13);
        sViewsWithIds.put(com.bcm.hiface.R.id.ll_man, 14);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_man, 15);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_man, 16);
        sViewsWithIds.put(com.bcm.hiface.R.id.ll_women, 17);
        sViewsWithIds.put(com.bcm.hiface.R.id.iv_women, 18);
        sViewsWithIds.put(com.bcm.hiface.R.id.tv_women, 19);
        sViewsWithIds.put(com.bcm.hiface.R.id.inviteCodeView, 20);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView2, 21);
        sViewsWithIds.put(com.bcm.hiface.R.id.edInviteCode, 22);
        sViewsWithIds.put(com.bcm.hiface.R.id.group_invite, 23);
        sViewsWithIds.put(com.bcm.hiface.R.id.btn_next, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PerfectViewBingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PerfectViewBingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot from the table: btnNext is bindings[24] and edNickname is
        // bindings[8]. The slot list must be kept in step with the table when a view is added or
        // renamed, or a cast here throws ClassCastException or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends the constructor at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings stays true until executeBindings resets
                // it to 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag under the lock is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
