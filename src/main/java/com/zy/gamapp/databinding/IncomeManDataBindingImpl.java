/*
 * Supplies the views of the man income layout to IncomeManDataBinding and runs the dirty-flag
 * cycle for a layout with no bound variables. The constructor maps the view tree into a 14-slot
 * array, passes slots 1 to 13 to the superclass, keeps slot 0 as the root, and marks the binding
 * dirty. executeBindings only clears that flag.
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
 * Binding for R.layout.activity_man_income with no bound variables.
 */
public class IncomeManDataBindingImpl extends IncomeManDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crystal_redemption_btn, 1);
    sViewsWithIds.put(R.id.faq_iv, 2);
    sViewsWithIds.put(R.id.incomeTv, 3);
    sViewsWithIds.put(R.id.ivActivity, 4);
    sViewsWithIds.put(R.id.ivInvite, 5);
    sViewsWithIds.put(R.id.rateTv, 6);
    sViewsWithIds.put(R.id.record_btn, 7);
    sViewsWithIds.put(R.id.redeem_diamonds_btn, 8);
    sViewsWithIds.put(R.id.status_bar_view, 9);
    sViewsWithIds.put(R.id.textView1, 10);
    sViewsWithIds.put(R.id.toolBar, 11);
    sViewsWithIds.put(R.id.tvFreezeDetail, 12);
    sViewsWithIds.put(R.id.tvFreezeReward, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll sets the value to 1; executeBindings
   * then clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public IncomeManDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private IncomeManDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11 is null when no toolBar view is found, and the ToolBarBinding argument is then null
    // rather than a failed bind.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , bindings[11] != null ? com.zy.gamapp.databinding.ToolBarBinding.bind((View) bindings[11]) : null
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root view carried for mapping; setRootTag then stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under this binding's lock, so hasPendingBindings sees the value set here or by
      // executeBindings.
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
    // Nothing is stored, and true is returned for any variable id.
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
