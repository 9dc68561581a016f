/*
 * Concrete binding for dialog_link_user. It resolves fifteen tagged views and the ConstraintLayout
 * root and hands them to DialogLinkUserBinding. mapBindings fills a sixteen-slot array guided by
 * sViewsWithIds, and the private constructor casts each slot into the superclass's parameter
 * order. The binding then registers itself on the root. With no variables, the only state is a
 * dirty bit: invalidateAll raises it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLinkUserBindingImpl extends DialogLinkUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 15 in the order put here, and slot 0 is the root. For example,
        // tvTitle1 is slot 1, swFansLink is slot 9 and groupLink is slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bcm.hiface.R.id.tvTitle1, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvTitle2, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivSetting, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.line, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcvLink, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.ivBack, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvTitle3, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvSelect1, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.swFansLink, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvSelect2, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.swInviteLink, 11);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvSelect3, 12);
        sViewsWithIds.put(com.bcm.hiface.R.id.swLink, 13);
        sViewsWithIds.put(com.bcm.hiface.R.id.groupSetting, 14);
        sViewsWithIds.put(com.bcm.hiface.R.id.groupLink, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public DialogLinkUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root slot plus fifteen id slots, so groupLink at slot 15 is the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogLinkUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. groupLink at slot 15
        // comes first, groupSetting at 14 second, and tvTitle3 at slot 7 last. The three Switches
        // come from slots 9, 11 and 13, and a mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root occupies slot 0 and must be a ConstraintLayout, since the Groups above only
        // work inside one.
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag so setRootTag can store this binding on the root view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Starts with one rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists for this variable-free layout. Writes use the lock shared with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any id although there is no variable to receive the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are computed, so the pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
