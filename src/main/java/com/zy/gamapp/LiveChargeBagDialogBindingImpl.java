/*
 * Builds the LiveChargeBagDialogBinding for a dialog_live_recharge view tree in one pass. A static
 * table assigns every id a slot, mapBindings walks the tree and fills the slots, and the
 * constructor casts each slot into the superclass argument that needs it. The root
 * ConstraintLayout is kept in a private field because no public field covers it. With no variables
 * or expressions, binding comes down to a dirty flag that invalidateAll sets in the constructor
 * and executeBindings clears.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class LiveChargeBagDialogBindingImpl extends LiveChargeBagDialogBinding {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 18 in the order listed. Slot 0 holds the root, which needs no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.worthTv, 4);
        sViewsWithIds.put(R.id.rechargeAmountIv, 5);
        sViewsWithIds.put(R.id.rechargeAmountTv, 6);
        sViewsWithIds.put(R.id.giftBagRcv, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.wxPayLayout, 9);
        sViewsWithIds.put(R.id.wxPayIv, 10);
        sViewsWithIds.put(R.id.wxPayTv, 11);
        sViewsWithIds.put(R.id.aliPayLayout, 12);
        sViewsWithIds.put(R.id.aliPayIv, 13);
        sViewsWithIds.put(R.id.aliPayTv, 14);
        sViewsWithIds.put(R.id.payBtn, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.closeIv, 17);
        sViewsWithIds.put(R.id.title_iv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveChargeBagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots, the root plus the 18 ids. The count must exceed the largest slot
        // index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LiveChargeBagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field-name order, so slots are read out of order. For
        // example, aliPayIv comes first but is read from slot 13, R.id.aliPayIv's entry above. A
        // wrong index throws ClassCastException when the types differ, or quietly swaps two views
        // when they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zy.gamapp.widgets.CustomSegmentTabLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root layout, cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view lookup has finished with it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can fetch it from that view later.
        setRootTag(root);
        // Must come after all field assignments, since it schedules a rebind of this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones value that the field initializer set right after the super
            // call. One bit is enough because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings. It is read
            // under the same lock as those writes.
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
            // There is nothing to push into the views, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered and the local field
        // count is zero.
        return false;
    }
}
