/*
 * Fills the GeneralSettingsDataBinding fields for activity_general_setting and tracks whether a
 * rebind is pending. The constructor has the library walk the view tree into an array, with slot 0
 * for the root and one slot for each id listed in sViewsWithIds. It then passes those slots to the
 * base constructor in its field order. invalidateAll sets the dirty flag and executeBindings
 * clears it; since nothing is bound from data, a rebind only clears the flag.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public class GeneralSettingsDataBindingImpl extends GeneralSettingsDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot numbers 1 to 25 must stay unique
    // and below the array size of 26 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.verify_fl, 2);
    sViewsWithIds.put(R.id.today_fate_rl, 3);
    sViewsWithIds.put(R.id.today_fate_title, 4);
    sViewsWithIds.put(R.id.today_fate_des, 5);
    sViewsWithIds.put(R.id.today_fate_sw, 6);
    sViewsWithIds.put(R.id.push_rl, 7);
    sViewsWithIds.put(R.id.push_title, 8);
    sViewsWithIds.put(R.id.push_des, 9);
    sViewsWithIds.put(R.id.push_sw, 10);
    sViewsWithIds.put(R.id.matcher_aides_rl, 11);
    sViewsWithIds.put(R.id.matcher_aides_title, 12);
    sViewsWithIds.put(R.id.matcher_aides_des, 13);
    sViewsWithIds.put(R.id.matcher_aides_iv, 14);
    sViewsWithIds.put(R.id.rlCupidEffectRingleRl, 15);
    sViewsWithIds.put(R.id.rlCupidEffectRingleTitle, 16);
    sViewsWithIds.put(R.id.rlCupidEffectRingleDec, 17);
    sViewsWithIds.put(R.id.rlCupidEffectRingleSwitch, 18);
    sViewsWithIds.put(R.id.matcher_video, 19);
    sViewsWithIds.put(R.id.matcher_video_title, 20);
    sViewsWithIds.put(R.id.matcher_video_des, 21);
    sViewsWithIds.put(R.id.matcher_video_sw, 22);
    sViewsWithIds.put(R.id.chat_reward, 23);
    sViewsWithIds.put(R.id.chat_reward_title, 24);
    sViewsWithIds.put(R.id.chat_reward_sw, 25);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public GeneralSettingsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the slot count: the root at index 0 plus the 25 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private GeneralSettingsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index picks the view stored under its id. For example, chatReward is second in the
    // field order and takes bindings[23], because R.id.chat_reward maps to 23. The 0 means this
    // binding observes no fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.Switch) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.Switch) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.Switch) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (com.zy.gamapp.widgets.CustomRelativeLayout) bindings[15]
        , (android.widget.Switch) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.Switch) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag and then tags it with this binding through setRootTag, so the view can
    // later be mapped back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind runs.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value means a rebind is pending. The lock keeps this write ordered with the
      // reset in executeBindings.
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
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The layout has no binding expressions, so executing only clears the dirty flag. After
      // that, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
