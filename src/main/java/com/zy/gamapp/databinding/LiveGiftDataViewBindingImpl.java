/*
 * Concrete binding for the gift-list layout. The static table maps each child id to a slot,
 * mapBindings walks the view tree into an array of that size, and the constructor hands each slot
 * to the parent's typed fields. No values are bound, so the dirty-flag methods only mark and clear
 * a single pending state.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class LiveGiftDataViewBindingImpl extends LiveGiftDataViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so the ten ids fill slots 1 to 10 and the array size passed to
        // mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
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
    // views
    private final android.widget.RelativeLayout rootView;

    public LiveGiftDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveGiftDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in the table: R.id.tvBalance maps to 4, so bindings[4]
        // becomes tvBalance. Changing a number there without changing it here wires the wrong
        // view.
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
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root, then setRootTag records this binding on root so the library
        // can find it again from the view.
        this.rootView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value without storing anything; this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
