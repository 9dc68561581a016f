/*
 * Wires the online notification layout: the root LinearLayout at binding index 0, the included
 * tool bar at 1, the refresh layout at 2 and the list at 3. The tool bar is the single observed
 * field. mDirtyFlags uses 0x2 for a full invalidation and 0x1 for a tool bar change. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to the tool bar as well.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public class OnlineNotificationDataBindingImpl extends OnlineNotificationDataBinding {

  /**
   * Four slots (root, tool bar, refresh layout, list); the count must match the 4 passed to
   * mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the root at index 0, is matched by the tag "tool_bar", and its
    // binding lands at index 1.
    sIncludes.setIncludes(0, 
            new String[] {"tool_bar"}, 
            new int[] {1}, 
            new int[]{R.layout.tool_bar});
    sViewsWithIds = new SparseIntArray();
    // These slots must match the casts of bindings[2] and bindings[3] in the constructor.
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.rcv_online, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // runtime flag
  private long mDirtyFlags = -1L;

  public OnlineNotificationDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OnlineNotificationDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes one observed field for the tool bar. The casts follow the base constructor's
    // parameter order, so the indices read 3, 2, 1.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches the tool bar binding to this binding as its container.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Starts from mDirtyFlags -1L and replaces it with 0x2 before requesting the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any pending 0x1 with the full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the tool bar too, so its bindings run again when this binding executes.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A dirty tool bar counts as pending even when this binding's own flags are 0.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same lifecycle owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is reported as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the tool bar, is observed; other ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Property id 0 ORs in 0x1, so a pending 0x2 becomes 0x3 instead of being lost; other ids return
   * false.
   */
  private boolean onChangeTitleBar(ToolBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags, then runs the tool bar's pending bindings; this layout binds nothing of
    // its own.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
