/*
 * Concrete binding for the home layout with no variables, includes or observed fields. Its work is
 * to locate the views once and to keep dirty bits that executeBindings simply clears. The static
 * SparseIntArray gives each view id its slot in a 22-entry array that mapBindings builds. The
 * constructor casts the slots into the parent's fields, clears the root's tag, stores the binding
 * on the root and requests a bind.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

public class HomeActivityDataBindingImpl extends HomeActivityDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings gets null here and every slot is either the
        // root or a view listed in sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root and the ids take slots 1 through 21, which is why the array
        // passed to mapBindings holds 22 entries.
        sViewsWithIds.put(R.id.fl_layout, 1);
        sViewsWithIds.put(R.id.bottom_tabs, 2);
        sViewsWithIds.put(R.id.home_tab_layout, 3);
        sViewsWithIds.put(R.id.ivHome, 4);
        sViewsWithIds.put(R.id.home_tab, 5);
        sViewsWithIds.put(R.id.video_tab_layout, 6);
        sViewsWithIds.put(R.id.ivVideo, 7);
        sViewsWithIds.put(R.id.video_tab, 8);
        sViewsWithIds.put(R.id.dynamic_tab_layout, 9);
        sViewsWithIds.put(R.id.ivDynamic, 10);
        sViewsWithIds.put(R.id.unread_find, 11);
        sViewsWithIds.put(R.id.dynamic_tab, 12);
        sViewsWithIds.put(R.id.conversation_tab_layout, 13);
        sViewsWithIds.put(R.id.ivMessage, 14);
        sViewsWithIds.put(R.id.unread_logo, 15);
        sViewsWithIds.put(R.id.conversation_tab, 16);
        sViewsWithIds.put(R.id.mine_tab_layout, 17);
        sViewsWithIds.put(R.id.ivMine, 18);
        sViewsWithIds.put(R.id.signTag, 19);
        sViewsWithIds.put(R.id.mine_tab, 20);
        sViewsWithIds.put(R.id.followLiveLoop, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeActivityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeActivityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. Slots are cast into the parent's alphabetical parameter order. For example, slot
        // 16 (conversation_tab) becomes the second argument, conversationTab, and slot 1
        // (fl_layout) becomes the sixth, flLayout.
        super(bindingComponent, root, 0
            , (com.zy.gamapp.widgets.MyRadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zy.gamapp.widgets.FollowLiveLoopView) bindings[21]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, now that mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // No variables exist, yet every id is reported as set and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only resets the flags. With no expressions there is nothing else to apply, so a
            // pending rebind ends here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
