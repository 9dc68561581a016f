/*
 * Builds the concrete binding for fragment_user_details_dynamic. mapBindings fills an 8-slot array
 * with the root LinearLayout at slot 0 and seven ids at slots 1 to 7, and the private constructor
 * casts them in that order for UserDetailsDynamicFragmentBinding. With no variables, a rebind only
 * sets and clears mDirtyFlags.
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
 * Binding for R.layout.fragment_user_details_dynamic with no bound variables.
 */
public class UserDetailsDynamicFragmentBindingImpl extends UserDetailsDynamicFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the argument position in the super call; for example,
    // R.id.rcv_dynamic goes to slot 4 and is cast to RecyclerView.
    sViewsWithIds.put(R.id.bottom_ll, 1);
    sViewsWithIds.put(R.id.ivHeart, 2);
    sViewsWithIds.put(R.id.llSayHi, 3);
    sViewsWithIds.put(R.id.rcv_dynamic, 4);
    sViewsWithIds.put(R.id.rootView, 5);
    sViewsWithIds.put(R.id.tvFollow, 6);
    sViewsWithIds.put(R.id.tvSayHi, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public UserDetailsDynamicFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus seven ids, enough for bindings[7].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserDetailsDynamicFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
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
    // Ignores every variable id and returns true; no state changes.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view values are bound.
      mDirtyFlags = 0;
    }
  }
}
