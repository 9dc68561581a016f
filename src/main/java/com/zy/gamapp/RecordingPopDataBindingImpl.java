/*
 * Finds the popup's views, wraps the two included layouts in their own bindings and passes
 * everything to RecordingPopDataBinding. mapBindings fills four slots: slot 0 is the root
 * RelativeLayout used as container, slots 1 and 2 are the included layouts' root views, and slot 3
 * is the close image. No variables exist, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.IncludeAudioTipViewBinding;
import com.zy.gamapp.databinding.IncludeRecordViewBinding;

public class RecordingPopDataBindingImpl extends RecordingPopDataBinding {

    /**
     * Null because the included layouts are found by plain view id in sViewsWithIds rather than
     * through an include table, and are bound separately in the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_audio_tip, 1);
        sViewsWithIds.put(R.id.include_record, 2);
        sViewsWithIds.put(R.id.close_img, 3);
    }

    private long mDirtyFlags = -1L;

    public RecordingPopDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RecordingPopDataBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // An included view missing from the tree leaves its slot null, and the matching nested
        // binding is then null instead of bind being called on null.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , bindings[1] != null ? IncludeAudioTipViewBinding.bind((android.view.View) bindings[1]) : null
                , bindings[2] != null ? IncludeRecordViewBinding.bind((android.view.View) bindings[2]) : null
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
