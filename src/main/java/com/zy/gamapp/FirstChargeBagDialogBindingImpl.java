/*
 * Binds the views of a dialog layout to typed fields of its superclass. A static table gives each
 * view id a slot number. The public constructor has mapBindings fill a 19-slot array from the root
 * view, and the private constructor passes those slots to the superclass in that class's own
 * parameter order. The class declares no variables or expressions, so its only state is one
 * dirty-flag word, guarded by synchronizing on this. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.zy.gamapp;

import android.view.View;

import com.bcm.hiface.R;

public class FirstChargeBagDialogBindingImpl extends FirstChargeBagDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because
     * mapBindings puts the root view there, so the array size of 19 used below is 18 listed slots
     * plus the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.layout, 3);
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
        sViewsWithIds.put(R.id.countdownTv, 16);
        sViewsWithIds.put(R.id.closeIv, 17);
        sViewsWithIds.put(R.id.title_iv, 18);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FirstChargeBagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FirstChargeBagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order: slot 13
        // comes first, then slot 12, then slot 14. If the table or this list changes, the two must
        // stay in step, or a cast throws ClassCastException or a field receives the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // object. Field initializers have already set mDirtyFlags to all ones by this point, and
        // this call replaces that value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. Right after construction the word is 1,
            // so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every variable id and value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to views, so this only clears the flags. After it
            // runs, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
