/*
 * Concrete binding for fragment_mine: it locates the views, hands them to the parent class's
 * fields and keeps a dirty flag, but evaluates no expressions. A static block builds a
 * view-id-to-slot table once. The public constructor has ViewDataBinding.mapBindings walk the root
 * into a 68-entry array using that table, and the private constructor casts each entry into the
 * matching super-constructor argument. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. The constructor ends by setting the flags to 0x1 and
 * requesting a rebind, executeBindings resets them to 0, and any nonzero value counts as pending.
 * setVariable and onFieldChange store and observe nothing.
 */
package com.zy.gamapp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

public class MineFragmentDataBindingImpl extends MineFragmentDataBinding {

  /**
   * Null, so no included layouts are mapped and mapBindings resolves only the ids listed below.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id in the layout to the index of the bindings array that will hold that view;
   * these indexes are exactly what the private constructor reads.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots start at 1 because slot 0 holds the root view, which the constructor casts to
    // NestedScrollView. Adding a view needs three matching changes: a new unique slot here, a
    // larger array size in the public constructor, and a cast in the super call.
    sViewsWithIds.put(R.id.imageView1, 1);
    sViewsWithIds.put(R.id.editInfoItem, 2);
    sViewsWithIds.put(R.id.edit_personal_information, 3);
    sViewsWithIds.put(R.id.hongbao_img, 4);
    sViewsWithIds.put(R.id.head_img, 5);
    sViewsWithIds.put(R.id.frame_img, 6);
    sViewsWithIds.put(R.id.head_status_iv, 7);
    sViewsWithIds.put(R.id.head_status_tv, 8);
    sViewsWithIds.put(R.id.nickname_tv, 9);
    sViewsWithIds.put(R.id.iv_vip, 10);
    sViewsWithIds.put(R.id.idIv, 11);
    sViewsWithIds.put(R.id.user_id, 12);
    sViewsWithIds.put(R.id.iv_copy, 13);
    sViewsWithIds.put(R.id.medal_wall_ll, 14);
    sViewsWithIds.put(R.id.tv_medal_wall, 15);
    sViewsWithIds.put(R.id.ivNickState, 16);
    sViewsWithIds.put(R.id.friend_layout, 17);
    sViewsWithIds.put(R.id.friend_number, 18);
    sViewsWithIds.put(R.id.i_like_layout, 19);
    sViewsWithIds.put(R.id.my_liked_number, 20);
    sViewsWithIds.put(R.id.who_like_me_layout, 21);
    sViewsWithIds.put(R.id.who_like_me_number, 22);
    sViewsWithIds.put(R.id.who_looked_me_layout, 23);
    sViewsWithIds.put(R.id.who_looked_me_number, 24);
    sViewsWithIds.put(R.id.imageView2, 25);
    sViewsWithIds.put(R.id.imageView4, 26);
    sViewsWithIds.put(R.id.textView1, 27);
    sViewsWithIds.put(R.id.buy_vip_btn, 28);
    sViewsWithIds.put(R.id.layout2, 29);
    sViewsWithIds.put(R.id.familyItem, 30);
    sViewsWithIds.put(R.id.invite_item, 31);
    sViewsWithIds.put(R.id.recharge_item, 32);
    sViewsWithIds.put(R.id.first_charge, 33);
    sViewsWithIds.put(R.id.income_item, 34);
    sViewsWithIds.put(R.id.cl_entrance2, 35);
    sViewsWithIds.put(R.id.taskItem, 36);
    sViewsWithIds.put(R.id.iv_task_icon, 37);
    sViewsWithIds.put(R.id.tv_task, 38);
    sViewsWithIds.put(R.id.new_task_tip, 39);
    sViewsWithIds.put(R.id.ll_privilege_entrance, 40);
    sViewsWithIds.put(R.id.iv_noble_icon, 41);
    sViewsWithIds.put(R.id.ll_drill_entrance, 42);
    sViewsWithIds.put(R.id.iv_drill_icon, 43);
    sViewsWithIds.put(R.id.iv_drill_label, 44);
    sViewsWithIds.put(R.id.itemDressUp, 45);
    sViewsWithIds.put(R.id.iv_dress_icon, 46);
    sViewsWithIds.put(R.id.bannerView, 47);
    sViewsWithIds.put(R.id.richItem, 48);
    sViewsWithIds.put(R.id.imageView6, 49);
    sViewsWithIds.put(R.id.textView2, 50);
    sViewsWithIds.put(R.id.rich_level_tv, 51);
    sViewsWithIds.put(R.id.charmItem, 52);
    sViewsWithIds.put(R.id.imageView7, 53);
    sViewsWithIds.put(R.id.textView4, 54);
    sViewsWithIds.put(R.id.charm_level_tv, 55);
    sViewsWithIds.put(R.id.sign_layout, 56);
    sViewsWithIds.put(R.id.clNewUserSign, 57);
    sViewsWithIds.put(R.id.imageView5, 58);
    sViewsWithIds.put(R.id.vip_sign_icon, 59);
    sViewsWithIds.put(R.id.vip_reward_num_tv, 60);
    sViewsWithIds.put(R.id.vip_reward_des_tv, 61);
    sViewsWithIds.put(R.id.vip_sign_btn, 62);
    sViewsWithIds.put(R.id.vip_sign_tip_iv, 63);
    sViewsWithIds.put(R.id.sign_rcv, 64);
    sViewsWithIds.put(R.id.tabLayout, 65);
    sViewsWithIds.put(R.id.sign_btn, 66);
    // menuRcv takes 67, the highest slot, so the array passed to mapBindings must have at least 68
    // entries.
    sViewsWithIds.put(R.id.menuRcv, 67);
  }

  public MineFragmentDataBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 68 covers slots 0 through 67, that is the root plus the 67 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
  }
  /**
   * Private so that the array can be built first and then unpacked in the super call. Each cast
   * reads a slot from sViewsWithIds; for example, bindings[47] becomes bannerView and bindings[28]
   * becomes buyVipBtn.
   */
  private MineFragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (com.zy.gamapp.widgets.BannerView) bindings[47]
        , (android.widget.TextView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
        , (android.widget.TextView) bindings[55]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[58]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[67]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[39]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[66]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
        , (androidx.recyclerview.widget.RecyclerView) bindings[64]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.zy.gamapp.widgets.CustomCommonTabLayout) bindings[65]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[62]
        , (android.widget.ImageView) bindings[59]
        , (android.widget.ImageView) bindings[63]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        );
    // Clears the tag that the layout put on the root now that mapping is done. setRootTag then
    // links the root view back to this binding.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so a first binding pass is scheduled right
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // In these methods, reads and writes of mDirtyFlags all happen under this object's lock.
    synchronized(this) {
        // Assigns rather than ORs: 0x1L is the only flag, so invalidating replaces whatever was
        // there, including the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; requestRebind asks the base class to schedule a pass that ends in
    // executeBindings below.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, so the all-ones initial value would also report pending until
      // the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored: the value is dropped and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only clears the flags, and
      // hasPendingBindings turns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
