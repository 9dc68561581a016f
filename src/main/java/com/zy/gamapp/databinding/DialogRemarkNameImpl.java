/*
 * Gives a concrete binding for the dialog_remark_name layout. Its constructor has mapBindings
 * collect the root and the four id-tagged views into a five-slot array, passes them to the
 * abstract parent, and then marks the binding dirty. The overrides that track and rebind state
 * only set or clear one dirty-flag word under the object's lock, because no expressions or
 * observed fields are bound, so executeBindings has nothing to write into the views.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class DialogRemarkNameImpl extends DialogRemarkName {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is not listed here
     * because it holds the root, which the constructor casts to LinearLayout as container.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_tv, 1);
        sViewsWithIds.put(R.id.name_et, 2);
        sViewsWithIds.put(R.id.cancel_btn, 3);
        sViewsWithIds.put(R.id.sure_btn, 4);
    }

    public DialogRemarkNameImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to fit slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRemarkNameImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the field count because nothing is observed, which matches onFieldChange
        // always returning false; the slot indexes map to cancel_btn 3, content_tv 1, name_et 2,
        // sure_btn 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tag mapBindings used to find the root, so the root view keeps no binding tag
        // of its own beyond setRootTag.
        this.container.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags holds its initializer value, since field initializers run once
        // the super constructor returns; this call replaces it with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, because no binding expressions exist to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
