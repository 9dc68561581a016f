/*
 * Builds the sign-in success binding by mapping the inflated tree into thirteen slots, the root in
 * slot 0 and one slot per listed id. The constructor casts slots 1 to 12 to the declared widget
 * types and passes them to the base class in id-map order, then clears the root's tag, registers
 * itself on the root and marks itself dirty. With no variables or observed fields, executeBindings
 * only clears that mark.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Binding for R.layout.dialog_sign_in_success with no bound variables.
 */
public class SignInSuccessDialogBingImpl extends SignInSuccessDialogBing {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indexes cast in the private constructor; slot 0 is the root
    // and is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_iv, 1);
    sViewsWithIds.put(R.id.congratulations_tv, 2);
    sViewsWithIds.put(R.id.ext_tv, 3);
    sViewsWithIds.put(R.id.ivIcon, 4);
    sViewsWithIds.put(R.id.listView, 5);
    sViewsWithIds.put(R.id.reward_icon_iv, 6);
    sViewsWithIds.put(R.id.reward_name_tv, 7);
    sViewsWithIds.put(R.id.sign_day_tv, 8);
    sViewsWithIds.put(R.id.singleView, 9);
    sViewsWithIds.put(R.id.task_btn, 10);
    sViewsWithIds.put(R.id.title_iv, 11);
    sViewsWithIds.put(R.id.tvTag, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SignInSuccessDialogBingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SignInSuccessDialogBingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // R.id.singleView was put at 9, so bindings[9] is cast to View and becomes singleView;
    // R.id.listView at 5 becomes the LinearLayout listView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag the inflated root carried, which mapBindings used to recognise it as
    // slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero flag means pending; only executeBindings sets it back to zero.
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
    // There are no variables to store, so every id is reported as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
