/*
 * Binds the views of a call-record layout to typed fields. A static table maps five view ids to
 * slots 1 to 5 of a six-slot array, which mapBindings fills by walking the root; slot 0 is the
 * root LinearLayout. The public constructor builds that array and passes it to the private
 * constructor, which casts each slot to the type the parent binding expects and then queues a
 * first rebind. The layout has no variables or observed fields, so the dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallRecordDataViewBindingImpl extends CallRecordDataViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot where mapBindings stores the view with that id, and the private
        // constructor reads the same slots back, so a renumbering here must be matched there.
        sViewsWithIds.put(com.bcm.hiface.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.call_recommend_ll, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.call_recommend_rcv, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.tip_tv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.call_rcv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CallRecordDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CallRecordDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Arguments follow the parent constructor's order, not slot order: the first
        // RecyclerView comes from slot 5 (call_rcv) and the SmartRefreshLayout from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, and then setRootTag stores this binding on the
        // root.
        setRootTag(root);
        // Queues the first binding pass so the binding starts out marked as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing here is bound; any nonzero value counts
                // as pending.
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
        // Reports success for any id without storing anything, since this layout declares no
        // variables.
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
            // Clearing the flag is the whole binding pass; no view here has a bound expression to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
