/*
 * Completes the visitors binding by collecting id-tagged views from the inflated tree into an
 * array and passing each slot to the parent constructor. Slot 0 is the root LinearLayout, and
 * slots 1 to 8 come from the sViewsWithIds table. Because the layout declares no variables or
 * observables, executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class VisitorsDataBindingImpl extends VisitorsDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to one array slot. The eight entries fill slots 1 to 8, so with the root in
     * slot 0 the array holds 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.list_null, 4);
        sViewsWithIds.put(R.id.visitors_rv, 5);
        sViewsWithIds.put(R.id.vip_default_iv, 6);
        sViewsWithIds.put(R.id.buy_vip_ll, 7);
        // For example, buy_vip_btn goes to slot 8, which the constructor casts to TextView and
        // passes as buyVipBtn.
        sViewsWithIds.put(R.id.buy_vip_btn, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public VisitorsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must stay one above the highest slot in sViewsWithIds, so that every mapped view
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VisitorsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the parent's parameter order. For example, buyVipBtn (second)
        // reads slot 8 and buyVipLl (third) reads slot 7, so reordering either list breaks the
        // wiring.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass by setting the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, and requestRebind then schedules
                // executeBindings through the base class.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
