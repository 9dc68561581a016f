/*
 * Builds GifEmojiSearchBinding from an inflated root. mapBindings places the root in slot 0 and
 * the four listed views in slots 1 to 4 of a 5-slot array. The private constructor casts those
 * slots into the superclass parameters in the superclass's order, then retags the root and calls
 * invalidateAll. A single long, accessed under synchronized(this), records whether a rebind is
 * pending.
 */
package com.zy.gamapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.ClearEditText;
import com.zy.gamapp.widgets.LabelsView;

public class GifEmojiSearchBindingImpl extends GifEmojiSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_et, 1);
    sViewsWithIds.put(R.id.close_tv, 2);
    sViewsWithIds.put(R.id.hot_tv, 3);
    sViewsWithIds.put(R.id.emoji_rcv, 4);
  }

  private final ConstraintLayout mboundView0;

  public GifEmojiSearchBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 5 slots are the root plus the four ids in the table. Any new id needs both a table entry
    // and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GifEmojiSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parameter order differs from slot order: slot 2 fills closeTv, slot 4 fills emojiRcv,
    // slot 3 fills hotTv and slot 1 fills searchEt. A mismatch would throw ClassCastException or
    // put a view in the wrong field.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[4]
        , (LabelsView) bindings[3]
        , (ClearEditText) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers leave mDirtyFlags as all ones, and this call sets it to 1 and requests
    // the first rebind.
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
    // Returns true for every variable id although no variable is kept.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since no binding expressions exist for these views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
