/*
 * Fills the seven view fields of GiftBagDataBanding from an inflated root whose top view is a
 * RelativeLayout. mapBindings puts the root in slot 0 and the seven listed views in slots 1 to 7
 * of an 8-slot array. The private constructor casts them into the superclass parameters, then
 * retags the root and calls invalidateAll. One long, guarded by synchronized(this), records
 * pending work: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GiftBagDataBandingImpl extends GiftBagDataBanding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_card_tv, 1);
    sViewsWithIds.put(R.id.video_card_tv, 2);
    sViewsWithIds.put(R.id.hongbao_card_tv, 3);
    sViewsWithIds.put(R.id.textView1, 4);
    sViewsWithIds.put(R.id.continue_btn, 5);
    sViewsWithIds.put(R.id.cancel_btn, 6);
    sViewsWithIds.put(R.id.imageView, 7);
  }

  private final RelativeLayout mboundView0;

  public GiftBagDataBandingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 8 slots are the root at slot 0 plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GiftBagDataBandingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass expects its own parameter order, so slots are passed out of sequence: slot 6
    // (cancel_btn) first, then slot 1 (chat_card_tv), then slot 5 (continue_btn).
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // The cast requires the layout's top view to be a RelativeLayout, or it throws
    // ClassCastException.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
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
    // Reports success for any variable id while storing nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false and no field change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
