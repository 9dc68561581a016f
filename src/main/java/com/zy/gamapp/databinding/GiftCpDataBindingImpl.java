/*
 * Fills the GiftCpDataBinding fields for fragment_gift_cp. The constructor has the library collect
 * the views into an eleven-slot array, with slot 0 for the RelativeLayout root and slots 1 to 10
 * from sViewsWithIds, then hands them to the base constructor by index. A long dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only binding state.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GiftCpDataBindingImpl extends GiftCpDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must stay unique and below 11, because the constructor reads each one back by
    // the same number.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.giftViewPager, 1);
    sViewsWithIds.put(R.id.giftIndicator, 2);
    sViewsWithIds.put(R.id.rlBottom, 3);
    sViewsWithIds.put(R.id.tvBalance, 4);
    sViewsWithIds.put(R.id.tvRecharge, 5);
    sViewsWithIds.put(R.id.tvGiftNum, 6);
    sViewsWithIds.put(R.id.tvSendGift, 7);
    sViewsWithIds.put(R.id.rlError, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
    sViewsWithIds.put(R.id.tvRequest, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public GiftCpDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private GiftCpDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor's fields, not the slot numbers: giftIndicator comes
    // first but reads slot 2, and giftViewPager comes second but reads slot 1.
    super(bindingComponent, root, 0
        , (com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so executing just clears the flag that invalidateAll set to 1.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
