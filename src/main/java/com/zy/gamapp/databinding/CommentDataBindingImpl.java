/*
 * Concrete binding for fragment_comment that has no variables or binding expressions, so a binding
 * pass only clears its dirty flag. A static table maps five child view ids to slots 1 to 5 of the
 * array that mapBindings fills from the root, and slot 0 is the root itself. The constructor
 * passes those slots to the parent's fields, tags the root, and calls invalidateAll to schedule
 * the first pass.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class CommentDataBindingImpl extends CommentDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the six-slot array passed to mapBindings below; if a slot
        // changes, the matching cast index in the private constructor must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_title_tv, 1);
        sViewsWithIds.put(R.id.comment_total_num_tv, 2);
        sViewsWithIds.put(R.id.comment_eys_iv, 3);
        sViewsWithIds.put(R.id.comment_rcv, 4);
        sViewsWithIds.put(R.id.null_ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes no fields, so onFieldChange is never
        // given anything to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.zy.gamapp.widgets.CommentListView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root so the
        // library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark the whole binding stale; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the time invalidateAll sets the flag until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them; nothing in this class reads a variable.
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
            // No views are updated, so the pass only resets the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
