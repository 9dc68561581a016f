/*
 * Fills the two view fields of FragmentVideoListDataBinding from an inflated root. mapBindings
 * puts the root in slot 0 and each view listed in sViewsWithIds into its slot of a 3-slot array.
 * The private constructor casts those slots, retags the root and requests a rebind. One dirty-flag
 * long, read and written under synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentVideoListDataBindingImpl extends FragmentVideoListDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 1);
    sViewsWithIds.put(R.id.videoRecyclerView, 2);
  }

  private final ConstraintLayout mboundView0;

  public FragmentVideoListDataBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The size of 3 counts the root at slot 0 plus the two listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentVideoListDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order matches parameter order: slot 1 fills smartRefreshLayout and slot 2 fills
    // videoRecyclerView.
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the requested rebind never sees a half-built object. It
    // also replaces the all-ones start value of mDirtyFlags with 1.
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Stores nothing and reports success for every id.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so this only resets the flag, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
