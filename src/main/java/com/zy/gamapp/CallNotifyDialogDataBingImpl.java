/*
 * Maps the six id-carrying views of dialog_call_notify into slots, casts each one, and hands them
 * to CallNotifyDialogDataBing. A single dirty flag marks a pending bind; with no variables and no
 * observed fields, executing the bindings only clears it.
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
 * Binding for R.layout.dialog_call_notify with no bound variables.
 */
public class CallNotifyDialogDataBingImpl extends CallNotifyDialogDataBing {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order: R.id.shadow_layout at 1, then the head image at 2, down to
    // R.id.tv_call at 6.
    sViewsWithIds.put(R.id.shadow_layout, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_message, 4);
    sViewsWithIds.put(R.id.tv_reject, 5);
    sViewsWithIds.put(R.id.tv_call, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set until invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CallNotifyDialogDataBingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root at 0 plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CallNotifyDialogDataBingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are taken in slot order 2, 1, 6, 4, 3, 5, to fit the super constructor's
    // alphabetical parameters. For example, tvCall comes from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.zy.gamlib.widgets.ShadowLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag that mapBindings read.
    this.mboundView0.setTag(null);
    // Ties this binding to the root view.
    setRootTag(root);
    // Leaves a bind pending until executeBindings runs.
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
    // There are no variables; the call stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a rebind is never requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work is clearing the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
