/*
 * Fills the view fields of FollowFriendsBinding from an inflated root. mapBindings walks the root
 * and puts each view whose id is in sViewsWithIds into a 4-slot array, with the root in slot 0.
 * The private constructor casts the slots into the superclass parameters, then retags the root and
 * calls invalidateAll. Binding state is a single long guarded by synchronized(this): invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowFriendsBindingImpl extends FollowFriendsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.each_like_sw, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.rcv_follow, 3);
  }

  private final LinearLayout mboundView0;

  public FollowFriendsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 4 slots are the root at slot 0 plus the three listed ids at slots 1 to 3. Adding an id
    // to the table requires raising this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FollowFriendsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order here: slot 3 (rcv_follow) fills rcvFollow, the
    // second parameter, and slot 2 fills smartRefreshLayout, the third.
    super(bindingComponent, root, 0
        , (Switch) bindings[1]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have set mDirtyFlags to all ones by now, and this call resets it to 1 and
    // requests the first rebind.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for any variable id even though nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because no expressions are bound to these views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
