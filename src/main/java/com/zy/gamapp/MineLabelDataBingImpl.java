/*
 * Concrete binding for activity_label_layout, whose root ConstraintLayout includes the tool_bar
 * layout. The toolbar arrives as its own ToolBarBinding in slot 1, and the item view and the list
 * arrive in slots 2 and 3. The included binding is attached as a contained binding, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to it. Changes reported by title set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public class MineLabelDataBingImpl extends MineLabelDataBing {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // Tells mapBindings that, inside the view at slot 0, the include named tool_bar fills slot 1
    // with its binding rather than with a view.
    sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.bcm.hiface.R.layout.tool_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.addItemView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

  public MineLabelDataBingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 entries: the root at 0, the toolbar binding at 1, addItemView at 2 and recyclerView at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MineLabelDataBingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, used for title; the case 0 branch in onFieldChange depends on
    // this.
    super(bindingComponent, root, 1
        , (com.zy.gamapp.widgets.MineItemView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.zy.gamapp.databinding.ToolBarBinding) bindings[1]
        );
    this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    // Registers title as contained in this binding, so that its rebind requests go through this
    // parent.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is this binding's own invalidation flag; title is invalidated separately on the
        // next line.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitle((com.zy.gamapp.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ToolBarBinding Title, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for any change in the included binding
      case 0: {
          synchronized(this) {
                // Marks bit 0x1 and returns true to report the change; any other field id returns
                // false.
                mDirtyFlags |= 0x1L;
          }
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the only work is running title's pending
    // bindings.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
