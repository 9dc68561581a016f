/*
 * Concrete binding for activity_setting that, at construction, resolves the root LinearLayout and
 * seventeen id-tagged views: fifteen RelativeLayouts, a TextView and the toolbar. It hands them to
 * SettingDataBinding, with the toolbar view converted into a ToolBarBinding. It binds no variables
 * or observables, so after construction its only moving part is the dirty flag set by
 * invalidateAll and cleared by executeBindings.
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
 * Binding for R.layout.activity_setting with no bound variables.
 */
public class SettingDataBindingImpl extends SettingDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the super constructor's argument order; for example, R.id.signOutBtn is
    // slot 16, the one entry read as a TextView, and R.id.toolBar is slot 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.applicationSettingBtn, 1);
    sViewsWithIds.put(R.id.authSettingBtn, 2);
    sViewsWithIds.put(R.id.beautySettingBtn, 3);
    sViewsWithIds.put(R.id.blacklistBtn, 4);
    sViewsWithIds.put(R.id.fees_setting_btn, 5);
    sViewsWithIds.put(R.id.generalSettingBtn, 6);
    sViewsWithIds.put(R.id.notificationBtn, 7);
    sViewsWithIds.put(R.id.permissionSettingBtn, 8);
    sViewsWithIds.put(R.id.privacySettingBtn, 9);
    sViewsWithIds.put(R.id.receiveSettingRl, 10);
    sViewsWithIds.put(R.id.rlAbout, 11);
    sViewsWithIds.put(R.id.rl_account, 12);
    sViewsWithIds.put(R.id.rlInfoList, 13);
    sViewsWithIds.put(R.id.rlSdkList, 14);
    sViewsWithIds.put(R.id.rlTeenMode, 15);
    sViewsWithIds.put(R.id.signOutBtn, 16);
    sViewsWithIds.put(R.id.toolBar, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SettingDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at 0 plus ids 1 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SettingDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 17 is wrapped with ToolBarBinding.bind only when present; otherwise null is passed.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , bindings[17] != null ? com.zy.gamapp.databinding.ToolBarBinding.bind((View) bindings[17]) : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  /**
   * True from creation (flags start at -1), true again after invalidateAll sets 1, and false once
   * executeBindings stores 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns true for any id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * No observable fields are registered (local field count 0), so no change is ever handled.
   */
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
