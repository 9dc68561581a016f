/*
 * Fills GreetManDataBinding's twelve view fields from a view tree. mapBindings collects thirteen
 * slots, the root at 0 and the views found by id at 1 to 12. The private constructor casts them in
 * the base constructor's order. There are no includes, observed fields or variables, so the only
 * state is a dirty-flag word under the instance lock. invalidateAll sets it and executeBindings
 * clears it.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GreetManDataBindingImpl extends GreetManDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        // Slots run from 1 to 12, with 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.random_women_ll, 2);
        sViewsWithIds.put(R.id.random_women_tv, 3);
        sViewsWithIds.put(R.id.random_women_iv, 4);
        sViewsWithIds.put(R.id.rcv_boys, 5);
        sViewsWithIds.put(R.id.rcv_word_choose, 6);
        sViewsWithIds.put(R.id.word_ll, 7);
        sViewsWithIds.put(R.id.word_name_tv, 8);
        sViewsWithIds.put(R.id.word_next_iv, 9);
        sViewsWithIds.put(R.id.say_hello_btn, 10);
        sViewsWithIds.put(R.id.last_sayhi_num_tv, 11);
        sViewsWithIds.put(R.id.close_img, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GreetManDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the highest id slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GreetManDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. close_img from slot 12 comes first, and random_women_ll from slot 2
        // is cast to LinearLayout to fit the fourth parameter.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.Button) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, covers everything and replaces the all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view here has a bound value.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
