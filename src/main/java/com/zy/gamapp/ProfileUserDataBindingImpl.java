/*
 * Resolves the views of the profile layout and hands them to ProfileUserDataBinding; the layout
 * has no variables or observable fields, so binding only tracks a pending flag. The public
 * constructor calls mapBindings with sixteen slots: slot 0 holds the root ConstraintLayout kept in
 * rootLayout, and slots 1 to 15 are filled by id. The private constructor casts each slot to the
 * type the superclass expects. It then clears the root's tag, records this binding on the root and
 * invalidates, which schedules the first rebind.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class ProfileUserDataBindingImpl extends ProfileUserDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slot positions listed in layout order; R.id.interview_rcv maps to 15, the highest
     * slot, so the array passed to mapBindings needs sixteen entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_base, 1);
        sViewsWithIds.put(R.id.infoLabels, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.declaration_tv, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.induction_self_tv, 6);
        sViewsWithIds.put(R.id.induction_content_tv, 7);
        sViewsWithIds.put(R.id.my_photo_iv, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.my_labels, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.my_hobby, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.interview_tv, 14);
        sViewsWithIds.put(R.id.interview_rcv, 15);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at start; invalidateAll replaces the value with 1 and executeBindings with
     * 0, so only zero versus nonzero matters.
     */
    private long mDirtyFlags = -1L;

    public ProfileUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes,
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

    private ProfileUserDataBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: declarationTv comes
        // from slot 4, while tvBase, the last argument, comes from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.zy.gamapp.widgets.LabelsView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (com.zy.gamapp.widgets.LabelsView) bindings[12]
                , (com.zy.gamapp.widgets.LabelsView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
