/*
 * Builds the concrete binding for activity_unread_message. mapBindings fills a 3-slot array; the
 * constructor casts slot 1 to RecyclerView, wraps slot 2 with ToolBarBinding.bind and takes slot 0
 * as the root LinearLayout. With no variables, a rebind only sets and clears mDirtyFlags.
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
 * Binding for R.layout.activity_unread_message with no bound variables.
 */
public class UnreadMessageBindingImpl extends UnreadMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // R.id.title maps to slot 2, which the constructor wraps as a ToolBarBinding instead of
    // casting.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conversationRcv, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public UnreadMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0 plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UnreadMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 2 is empty, title becomes null rather than ToolBarBinding.bind being called with
    // null.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , bindings[2] != null ? com.zy.gamapp.databinding.ToolBarBinding.bind((View) bindings[2]) : null
        );
    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending from construction on, so hasPendingBindings is true until
    // executeBindings clears the flag.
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
    // The layout has no variables; any id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag, because no expressions update the views.
      mDirtyFlags = 0;
    }
  }
}
