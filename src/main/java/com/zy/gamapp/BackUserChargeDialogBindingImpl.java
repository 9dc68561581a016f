/*
 * Finds the twelve id-carrying views of dialog_back_user_charge, hands them to
 * BackUserChargeDialogBinding, and keeps a dirty flag that tracks whether a bind is still pending.
 * The layout has no variables and no observed fields, so executing the bindings only clears that
 * flag. The constructor must run invalidateAll last, after the views and the root tag are in
 * place.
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
 * Binding for R.layout.dialog_back_user_charge with no bound variables.
 */
public class BackUserChargeDialogBindingImpl extends BackUserChargeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array that mapBindings fills, and slot 0 is kept for the
    // root. For example, R.id.payBtn is put at 6, becomes bindings[6], and ends up as payBtn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aliPayIv, 1);
    sViewsWithIds.put(R.id.aliPayLayout, 2);
    sViewsWithIds.put(R.id.closeIv, 3);
    sViewsWithIds.put(R.id.countdownTv, 4);
    sViewsWithIds.put(R.id.giftBagRcv, 5);
    sViewsWithIds.put(R.id.payBtn, 6);
    sViewsWithIds.put(R.id.rechargeAmountIv, 7);
    sViewsWithIds.put(R.id.rechargeAmountTv, 8);
    sViewsWithIds.put(R.id.title_iv, 9);
    sViewsWithIds.put(R.id.worthTv, 10);
    sViewsWithIds.put(R.id.wxPayIv, 11);
    sViewsWithIds.put(R.id.wxPayLayout, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public BackUserChargeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 13 slots: the root plus the twelve id views. The count has to exceed the largest
    // slot in sViewsWithIds, which is 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private BackUserChargeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, so the tag is free for other use.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns this object.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags is done under this object's lock.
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
    // The layout declares no variables, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change never calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, clearing the flags is the whole step, and it ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
