/*
 * Concrete binding for dialog_sign_out_sure with no variables or observed fields. mapBindings
 * fills four slots, index 0 with the root and indexes 1 to 3 from the id table, and the
 * constructor casts them into the parent's fields. Dirty tracking works as a single flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Binding for R.layout.dialog_sign_out_sure with no bound variables.
 */
public class DialogSignOutSureBindingImpl extends DialogSignOutSureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child id to its slot in the bindings array: cancel_btn to 1, sure_btn to 2 and
    // titleTv to 3. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_btn, 1);
    sViewsWithIds.put(R.id.sure_btn, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
  }

  /**
   * Nonzero means bindings are pending; accessed under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public DialogSignOutSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 4 is the root plus the three mapped children, so the highest index used is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSignOutSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the table above: [1] becomes cancelBtn, [0] container, [2] sureBtn and
    // [3] titleTv.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // container is the root LinearLayout; its tag is cleared after mapping, and setRootTag then
    // stores this binding on it.
    this.container.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled even though none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, execution only resets the flag so hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
