/*
 * Maps the eleven id-carrying parts of activity_bind_invite_code_apply into slots, wraps the
 * included tool bar in a ToolBarBinding, and passes everything to BindInviteCodeApplyBindingData.
 * A dirty flag records whether a bind is pending; with no variables and no observed fields,
 * executing the bindings only clears it.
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
 * Binding for R.layout.activity_bind_invite_code_apply with no bound variables.
 */
public class BindInviteCodeApplyBindingDataImpl extends BindInviteCodeApplyBindingData {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids written with underscores feed camel-case fields. For example, R.id.bind_result_tv at
    // slot 1 becomes bindResultTv.
    sViewsWithIds.put(R.id.bind_result_tv, 1);
    sViewsWithIds.put(R.id.bindTutorialTv, 2);
    sViewsWithIds.put(R.id.bind_tv, 3);
    sViewsWithIds.put(R.id.dateTv, 4);
    sViewsWithIds.put(R.id.gender_tv, 5);
    // Slot 6 holds the root view of the included tool bar layout, which the constructor wraps
    // instead of casting.
    sViewsWithIds.put(R.id.include, 6);
    sViewsWithIds.put(R.id.nicknameEt, 7);
    sViewsWithIds.put(R.id.num_tv, 8);
    sViewsWithIds.put(R.id.photo_rcv, 9);
    sViewsWithIds.put(R.id.remarkEt, 10);
    sViewsWithIds.put(R.id.useridEt, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set until invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public BindInviteCodeApplyBindingDataImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 12 slots: the root at 0 plus the eleven mapped ids at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BindInviteCodeApplyBindingDataImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is handed to ToolBarBinding.bind when it is present and passed as null otherwise;
    // every other slot is cast to the field's type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , bindings[6] != null ? com.zy.gamapp.databinding.ToolBarBinding.bind((View) bindings[6]) : null
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag that mapBindings read.
    this.mboundView0.setTag(null);
    // Ties this binding to the root view, so a later bind on that view returns this object.
    setRootTag(root);
    // Runs last, once every field is set, so the requested rebind can run with the views in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Dirty state is set under the lock, and then a rebind is requested.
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
    // There are no variables to set; the id and the value are both ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty state, after which hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
