/*
 * Binds the gift panel layout. The static table gives ten view ids slots 1 to 10 in the array that
 * mapBindings fills while it walks the inflated tree, and slot 0 holds the root RelativeLayout.
 * The private constructor hands those slots to the superclass fields. The layout declares no
 * variables and no observed fields, so the dirty-flag cycle only marks the binding dirty at
 * construction and clears it on the next executeBindings.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GiftDataViewBindingImpl extends GiftDataViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is an index into the bindings array, so the array size of 11 passed in the public
     * constructor must be larger than the highest slot, which is 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.giftViewPager, 1);
        sViewsWithIds.put(R.id.giftIndicator, 2);
        sViewsWithIds.put(R.id.rlBottom, 3);
        sViewsWithIds.put(R.id.tvBalance, 4);
        sViewsWithIds.put(R.id.tvRecharge, 5);
        sViewsWithIds.put(R.id.tvGiftNum, 6);
        sViewsWithIds.put(R.id.tvSendGift, 7);
        sViewsWithIds.put(R.id.rlError, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.tvRequest, 10);
    }
    private final android.widget.RelativeLayout rootLayout;

    public GiftDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // After the root's layout tag is cleared, setRootTag attaches this binding to the root
        // view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any non-zero value makes hasPendingBindings return
                // true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId but stores nothing, because the layout has no
        // variables.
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
            // Resetting the flags is the whole job, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
