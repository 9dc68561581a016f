/*
 * Concrete binding that locates a privacy-style layout's views and hands them to PrivacyBinding;
 * no variables or observable fields are bound. The public constructor walks the inflated tree with
 * mapBindings into a seven-slot array: slot 0 is the root RelativeLayout and slots 1 to 6 come
 * from the id table. The private constructor then casts each slot to the type PrivacyBinding
 * expects and registers itself on the root. A single dirty-flag long records whether a rebind is
 * pending.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class PrivacyBindingImpl extends PrivacyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; for example
     * R.id.bottom_layout maps to 4, so bindings[4] becomes the LinearLayout argument below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.protocol_tv, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.login_privacy_ensure, 5);
        sViewsWithIds.put(R.id.login_privace_cancel, 6);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1L, every bit set, so hasPendingBindings reports true before the first
     * executeBindings; it is read and written only under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public PrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

    private PrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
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
