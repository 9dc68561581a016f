/*
 * Fills GreetDataBinding's view fields from a view tree. The public constructor collects seventeen
 * slots, the root plus sixteen views found by id. The private one casts them into the base fields
 * in the base constructor's order. There are no includes, observed fields or variables, so the
 * only state is one dirty-flag word guarded by the instance lock. invalidateAll sets it and
 * schedules a rebind, and executeBindings just clears it.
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

public class GreetDataBindingImpl extends GreetDataBinding {

    /**
     * Description of included layouts, which is null here because this layout has none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings is given null.
        sIncludes = null;
        // Slot indexes run from 1 to 16, leaving slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tv, 1);
        sViewsWithIds.put(R.id.rcv_boys, 2);
        sViewsWithIds.put(R.id.rcv_audio_choose, 3);
        sViewsWithIds.put(R.id.rcv_word_choose, 4);
        sViewsWithIds.put(R.id.rcv_photo_choose, 5);
        sViewsWithIds.put(R.id.voice_ll, 6);
        sViewsWithIds.put(R.id.voice_name_tv, 7);
        sViewsWithIds.put(R.id.voice_next_iv, 8);
        sViewsWithIds.put(R.id.word_ll, 9);
        sViewsWithIds.put(R.id.word_name_tv, 10);
        sViewsWithIds.put(R.id.word_next_iv, 11);
        sViewsWithIds.put(R.id.photo_ll, 12);
        sViewsWithIds.put(R.id.photo_name_tv, 13);
        sViewsWithIds.put(R.id.photo_next_iv, 14);
        sViewsWithIds.put(R.id.say_hello_btn, 15);
        sViewsWithIds.put(R.id.close_img, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GreetDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest index in sViewsWithIds, which leaves room for the root
        // at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private GreetDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base constructor's order, so close_img from
        // slot 16 comes first and top_tv from slot 1 is tenth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.Button) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit, 0x1, means everything needs binding; assigning it replaces the
            // all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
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
        // No fields are observed, so no change ever marks this binding dirty.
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
