/*
 * Completes the voice signature binding by gathering the layout's id-tagged views into an array
 * and passing each slot to the parent constructor in its parameter order. sViewsWithIds assigns
 * slots 1 to 25, and slot 0 holds the root RelativeLayout. No variables or observable fields
 * exist, so dirty-flag handling only tracks whether a pass is pending. executeBindings then does
 * nothing but clear it.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class VoiceSignatureDataViewBindingImpl extends VoiceSignatureDataViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id a slot from 1 to 25, with no gaps or duplicates, which leaves slot 0
     * for the root and gives an array size of 26.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are nested here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gif_iv, 1);
        sViewsWithIds.put(R.id.record_example_tv, 2);
        sViewsWithIds.put(R.id.tip_tv, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.record_cl, 6);
        sViewsWithIds.put(R.id.audition_tv, 7);
        sViewsWithIds.put(R.id.record_random_iv, 8);
        sViewsWithIds.put(R.id.submit_recording_img, 9);
        sViewsWithIds.put(R.id.record_tip_iv, 10);
        sViewsWithIds.put(R.id.re_recording_img, 11);
        sViewsWithIds.put(R.id.re_recording_tv, 12);
        sViewsWithIds.put(R.id.record_tip_tv, 13);
        sViewsWithIds.put(R.id.submit_recording_tv, 14);
        sViewsWithIds.put(R.id.random_txt_tv, 15);
        sViewsWithIds.put(R.id.start_record_btn, 16);
        sViewsWithIds.put(R.id.time_icon, 17);
        sViewsWithIds.put(R.id.time_tv, 18);
        sViewsWithIds.put(R.id.recording_layout, 19);
        // For example, record_progress_view goes to slot 20, which the constructor casts to
        // CountDownCircleProgressView and passes as recordProgressView (twelfth argument).
        sViewsWithIds.put(R.id.record_progress_view, 20);
        sViewsWithIds.put(R.id.playing_layout, 21);
        sViewsWithIds.put(R.id.play_progress_view, 22);
        sViewsWithIds.put(R.id.play_img, 23);
        sViewsWithIds.put(R.id.stop_img, 24);
        sViewsWithIds.put(R.id.recording_limit_tv, 25);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public VoiceSignatureDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot (25). A new id with slot 26 would need this number
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VoiceSignatureDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts appear in the parent's parameter order, not slot order. For example, auditionTv
        // comes first from slot 7, and the two progress views come from slots 22 and 20. The local
        // field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (com.zy.gamapp.widgets.CountDownCircleProgressView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.zy.gamapp.widgets.CountDownCircleProgressView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag associates this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the object lock, then calling requestRebind, makes the base
                // class schedule executeBindings.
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
