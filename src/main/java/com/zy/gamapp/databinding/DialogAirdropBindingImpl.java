/*
 * Concrete binding for the dialog_airdrop layout that only resolves views and evaluates nothing.
 * The constructor maps the inflated tree into a 21-slot array: slot 0 is the root and slots 1 to
 * 20 are the ids listed in sViewsWithIds. It then passes those slots to the parent constructor as
 * typed view fields. Rebinding is tracked by one dirty-flag word guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class DialogAirdropBindingImpl extends DialogAirdropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot numbers must agree with the
        // indices read in the private constructor: R.id.groupAll is put at 19, and bindings[19] is
        // passed as the groupAll argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.ivDoubt, 2);
        sViewsWithIds.put(R.id.rcvAirdrop, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.ivSendAirdrop, 5);
        sViewsWithIds.put(R.id.ivDelaySel, 6);
        sViewsWithIds.put(R.id.tvDelaySend, 7);
        sViewsWithIds.put(R.id.ivNowSel, 8);
        sViewsWithIds.put(R.id.tvNowSend, 9);
        sViewsWithIds.put(R.id.viewSecond, 10);
        sViewsWithIds.put(R.id.viewTitleBg, 11);
        sViewsWithIds.put(R.id.tvTitle1, 12);
        sViewsWithIds.put(R.id.tvTitle2, 13);
        sViewsWithIds.put(R.id.tvDes1, 14);
        sViewsWithIds.put(R.id.tvDes2, 15);
        sViewsWithIds.put(R.id.rcvRecords, 16);
        sViewsWithIds.put(R.id.groupLeft, 17);
        sViewsWithIds.put(R.id.groupRight, 18);
        sViewsWithIds.put(R.id.groupAll, 19);
        sViewsWithIds.put(R.id.ivClose, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAirdropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root at index 0 plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogAirdropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. The casts that
        // follow must match each view's actual type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the layout root itself, distinct from the child with id rootView held in slot
        // 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root before setRootTag associates this binding with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass. Before this call the flags hold all ones from their
        // initializer; afterwards they hold 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is overwritten rather than OR-ed, because bit 0 is the only flag
                // this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; the method reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing bindings only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
