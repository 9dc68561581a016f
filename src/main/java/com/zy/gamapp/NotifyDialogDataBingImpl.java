/*
 * Maps the notify dialog layout into a 6-slot array. Slot 0 is the root ShadowLayout and slots 1
 * to 5 are the id-tagged views, which the constructor passes to NotifyDialogDataBing. There are no
 * includes, variables or observed fields. The only state is one dirty bit: invalidateAll sets it
 * and executeBindings clears it, with nothing bound in between.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class NotifyDialogDataBingImpl extends NotifyDialogDataBing {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout has no include tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot must match a cast in the constructor, for example R.id.ivHead at 1 becomes ivHead.
    sViewsWithIds.put(R.id.ivHead, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvMessage, 3);
    sViewsWithIds.put(R.id.view6, 4);
    sViewsWithIds.put(R.id.tvReply, 5);
  }

  // runtime flag
  private long mDirtyFlags = -1L;

  public NotifyDialogDataBingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NotifyDialogDataBingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false. Slot 0 is both the
    // root and the shadowLayout field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.zy.gamlib.widgets.ShadowLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        );
    // Clears the tag used during mapping, on the root view, which here is the shadowLayout.
    this.shadowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no include and no variables, a single bit is enough to mark the whole binding
        // stale.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, because the layout has no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
