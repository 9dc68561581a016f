/*
 * Builds the concrete binding for the quick-greet dialog. A static table places ten view ids in
 * slots 1 to 10 of an eleven-slot array, and slot 0 holds the root ConstraintLayout. The public
 * constructor asks mapBindings to fill that array from the root. The private constructor casts
 * each slot into the parent's fields, tags the root and calls invalidateAll. No variables or
 * observed fields exist here, so binding consists only of setting and clearing the dirty flag,
 * guarded by synchronizing on this instance.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatGreetDataBindingImpl extends ChatGreetDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers set here are read back by index in the private constructor. For
        // example, tabLayout is placed at 5, and bindings[5] is cast to CommonTabLayout there.
        sViewsWithIds.put(com.bcm.hiface.R.id.top_tv, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView1, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.textView2, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_choose, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.tabLayout, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.layout, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_audio_choose, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_word_choose, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.rcv_photo_choose, 9);
        sViewsWithIds.put(com.bcm.hiface.R.id.say_hello_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGreetDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped ids. If an id is added without enlarging this
        // count, mapBindings will not have a slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatGreetDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Casts follow the parent's parameter order: layout comes from
        // slot 6, the three RecyclerViews for audio, word and photo come from slots 7, 8 and 9,
        // and the Button comes from slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.flyco.tablayout.CommonTabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is queued during
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses; setting it makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use when
            // they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, because the layout binds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can trigger a
        // rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so resetting the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
