/*
 * Concrete binding for the men-home fragment layout, whose root is a ConstraintLayout. Its
 * constructor gathers fifteen views into a slot array in one traversal, passes fourteen to the
 * parent and keeps the root. The layout has no variables or observed fields, so the dirty-flag
 * word is the only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class MenHomeDataBindingImpl extends MenHomeDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings. For example, R.id.iv_filter maps to 6
        // and that element becomes ivFilter, while R.id.home_vp at 10 becomes homeVp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.tvLoopView, 3);
        sViewsWithIds.put(R.id.manTopPagerView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.iv_rank, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.home_vp, 10);
        sViewsWithIds.put(R.id.newMessageLoopView, 11);
        sViewsWithIds.put(R.id.task_guide_iv, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.taskBollView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenHomeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above. A new id needs both a put and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MenHomeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers. bindings[1] goes to
        // topView and bindings[9] to view, both cast to plain View, so a mix-up between them would
        // not fail at runtime.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.zy.gamapp.ui.home.topview.ManTopPagerView) bindings[4]
            , (com.zy.gamapp.widgets.NewMessageLoopView) bindings[11]
            , (com.zy.gamlib.widgets.CustomTabLayout) bindings[5]
            , (com.zy.gamapp.ui.wiget.TaskBollView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.zy.gamapp.widgets.TVLoopView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // The root is not one of the parent's fields, so it is kept here and its tag cleared
        // before setRootTag links this binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the all-ones starting value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because there are no view properties
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
