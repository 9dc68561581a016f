/*
 * Builds the fragment_live_wish_gift_list binding from a twelve-slot array. Slot 0 is the root
 * ConstraintLayout, kept privately as mboundView0, and slots 1 to 11 come from the id table. The
 * private constructor reorders those slots to fit the parent's parameter list. No data is bound:
 * mDirtyFlags, guarded by the instance lock, only records whether a rebind is pending.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveWishGiftDataBindingImpl extends LiveWishGiftDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, so giftViewPager is bindings[1] and giftIndicator is
        // bindings[2], even though the parent lists the indicator first.
        sViewsWithIds.put(com.bcm.hiface.R.id.giftViewPager, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.giftIndicator, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.rlBottom, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvNumber10, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvNumber20, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvNumber100, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvNumberCustomize, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvSave, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.rlError, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.progressBar, 10);
        sViewsWithIds.put(com.bcm.hiface.R.id.tvRequest, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveWishGiftDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one, so every index in the table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveWishGiftDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: the parent's sixth to eighth view parameters are tvNumber10, tvNumber100
        // and tvNumber20, so slots 4, 6 and 5 are passed in that sequence. Swapping 5 and 6 would
        // still cast without error and quietly exchange the two views.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[4]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[6]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[5]
            , (com.zy.gamlib.widgets.RadiusTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // The parent has no field for the root, so it is held here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is set under the lock, then requestRebind asks for
                // one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is all a pass does, since no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
