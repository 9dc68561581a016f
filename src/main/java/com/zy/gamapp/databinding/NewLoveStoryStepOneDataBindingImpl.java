/*
 * Concrete binding for the step-one layout that resolves the root LinearLayout and four image
 * views once, at construction. The layout binds no variables, so its rebind cycle only clears a
 * dirty flag. The constructor maps the views, clears the root's layout tag, registers itself on
 * the root and marks itself dirty; executeBindings later resets that flag.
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
 * Binding for R.layout.activity_new_love_story_step_one (the four love statuses) with no bound variables.
 */
public class NewLoveStoryStepOneDataBindingImpl extends NewLoveStoryStepOneDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 4 for the id-tagged image views, matching the casts in the private
    // constructor; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.love_status1_iv, 1);
    sViewsWithIds.put(R.id.love_status2_iv, 2);
    sViewsWithIds.put(R.id.love_status3_iv, 3);
    sViewsWithIds.put(R.id.love_status4_iv, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings is true from creation until the first
   * executeBindings stores 0.
   */
  private long mDirtyFlags = -1L;

  public NewLoveStoryStepOneDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewLoveStoryStepOneDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return it.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
