/*
 * Concrete binding for activity_memorial_day. A static table maps nine view ids to slots 1 to 9.
 * mapBindings fills a ten-slot array from the inflated tree, with the root at slot 0, and the
 * private constructor unpacks it into the parent's fields. A dirty-flag word under the instance
 * lock records pending work. Binding passes only reset that word, since nothing here is bound to
 * data.
 */
package com.zy.gamapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MemorialDayDataBindingViewImpl extends MemorialDayDataBindingView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No binding layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put gives a view its index in the bindings array. The private constructor must read
        // the same index for that view, or a cast will fail or the wrong view will be wired.
        sViewsWithIds.put(com.bcm.hiface.R.id.top_iv, 1);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar_back_all, 2);
        sViewsWithIds.put(com.bcm.hiface.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.bcm.hiface.R.id.memorial_rcv, 4);
        sViewsWithIds.put(com.bcm.hiface.R.id.head_rl, 5);
        sViewsWithIds.put(com.bcm.hiface.R.id.left_head, 6);
        sViewsWithIds.put(com.bcm.hiface.R.id.right_head, 7);
        sViewsWithIds.put(com.bcm.hiface.R.id.in_love_days_tv, 8);
        sViewsWithIds.put(com.bcm.hiface.R.id.in_love_date_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemorialDayDataBindingViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemorialDayDataBindingViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, toolbar_title maps to slot 3, and bindings[3] is passed as toolbarTitle.
        // headRl comes first as a parameter even though its slot is 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is a ConstraintLayout; a different root type in the layout would make this cast
        // throw.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, so the pending
                // state stays true until executeBindings runs.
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
        // Reports success for any id but keeps nothing, as this binding has no variables.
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
            // Resets the flags under the same lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
