/*
 * Concrete binding for activity_recharge_diamond whose constructor resolves sixteen id-tagged
 * views plus the root LinearLayout in one pass. It passes them to RechargeDiamondDataBinding,
 * wrapping the toolbar view in a ToolBarBinding. No variables or observable fields are bound, so
 * the dirty-flag cycle (set by invalidateAll, cleared by executeBindings) only tracks whether a
 * rebind is scheduled.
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
 * Binding for R.layout.activity_recharge_diamond with no bound variables.
 */
public class RechargeDiamondDataBindingImpl extends RechargeDiamondDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the array slot the constructor casts; for example, R.id.rechargeListRv goes
    // to slot 11 and is read as a RecyclerView. Changing a number here without changing the
    // matching cast breaks that cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agreement_text, 1);
    sViewsWithIds.put(R.id.bannerView, 2);
    sViewsWithIds.put(R.id.diamondBalance, 3);
    sViewsWithIds.put(R.id.diamondBalanceTv, 4);
    sViewsWithIds.put(R.id.diamondProps, 5);
    sViewsWithIds.put(R.id.diamondPropsTv, 6);
    sViewsWithIds.put(R.id.faq_iv, 7);
    sViewsWithIds.put(R.id.iv_voucher, 8);
    sViewsWithIds.put(R.id.ll_voucher, 9);
    sViewsWithIds.put(R.id.never_remind_cb, 10);
    sViewsWithIds.put(R.id.rechargeListRv, 11);
    sViewsWithIds.put(R.id.rlMoneyBg, 12);
    sViewsWithIds.put(R.id.textView, 13);
    sViewsWithIds.put(R.id.toolBar, 14);
    sViewsWithIds.put(R.id.tv_voucher_name, 15);
    sViewsWithIds.put(R.id.tv_voucher_time, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public RechargeDiamondDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: index 0 for the root and 1 through 16 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private RechargeDiamondDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If slot 14 is empty, the toolbar binding is null rather than failing in ToolBarBinding.bind;
    // every other slot is cast directly, so a missing view arrives as null.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.zy.gamapp.widgets.BannerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.CheckBox) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , bindings[14] != null ? com.zy.gamapp.databinding.ToolBarBinding.bind((View) bindings[14]) : null
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Schedules the first, empty binding pass.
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

  /**
   * Accepts any variable id and reports success without storing anything.
   */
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
