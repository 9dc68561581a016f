/*
 * Maps the eight id-carrying views of dialog_call_money into slots and passes them to
 * CallMoneyDataBing in that class's parameter order, then tracks whether a bind is pending with
 * one dirty flag. With no variables and no observed fields, executing the bindings only clears the
 * flag.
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
 * Binding for R.layout.dialog_call_money with no bound variables.
 */
public class CallMoneyDataBingImpl extends CallMoneyDataBing {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slots follow the layout's order: R.id.rl_call_type at 1 becomes rlCallType, and
    // R.id.iv_free at 4 becomes ivFree.
    sViewsWithIds.put(R.id.rl_call_type, 1);
    sViewsWithIds.put(R.id.tv_call_type, 2);
    sViewsWithIds.put(R.id.iv_lock, 3);
    sViewsWithIds.put(R.id.iv_free, 4);
    sViewsWithIds.put(R.id.tv_money, 5);
    sViewsWithIds.put(R.id.view2, 6);
    sViewsWithIds.put(R.id.ll_buy_vip, 7);
    sViewsWithIds.put(R.id.tv_protocol, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CallMoneyDataBingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots: the root at 0 plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CallMoneyDataBingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments read the slots out of order, 4, 3, 7, 1, 2, 5, 8, 6, to match the super
    // constructor's alphabetical parameters. A slot change in sViewsWithIds must be made here too.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (View) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind on the view returns it.
    setRootTag(root);
    // Leaves one bind pending, which executeBindings clears.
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
    // There are no variables; every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
