/*
 * Builds the concrete binding for activity_tx_user_detail. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree once and fill a 33-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 32 follow the id table in sViewsWithIds. The private constructor
 * casts each slot and hands it to TXUserDetailDataBinding. The layout has no variables or
 * observable fields, so the rebind cycle only changes mDirtyFlags: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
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
 * Binding for R.layout.activity_tx_user_detail with no bound variables.
 */
public class TXUserDetailDataBindingImpl extends TXUserDetailDataBinding {

  /**
   * No layouts are expanded through this table; the view at R.id.tipPage is found by id and
   * wrapped separately in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array, and each slot must match the cast at
    // the same index in the private constructor. For example, R.id.tipPage goes to slot 22, which
    // is wrapped as a LayoutTopTipBinding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animView, 1);
    sViewsWithIds.put(R.id.appbarLayout, 2);
    sViewsWithIds.put(R.id.be_couple_iv, 3);
    sViewsWithIds.put(R.id.couple_rl, 4);
    sViewsWithIds.put(R.id.giftNumberView, 5);
    sViewsWithIds.put(R.id.goLantaRenBtn, 6);
    sViewsWithIds.put(R.id.goLiveRoomBtn, 7);
    sViewsWithIds.put(R.id.image, 8);
    sViewsWithIds.put(R.id.indicator_rcv, 9);
    sViewsWithIds.put(R.id.ivBack, 10);
    sViewsWithIds.put(R.id.ivGratiaTag, 11);
    sViewsWithIds.put(R.id.ivHeart, 12);
    sViewsWithIds.put(R.id.iv_more, 13);
    sViewsWithIds.put(R.id.llDynamic, 14);
    sViewsWithIds.put(R.id.llSayHi, 15);
    sViewsWithIds.put(R.id.llTitle, 16);
    sViewsWithIds.put(R.id.medal_wall_ll, 17);
    sViewsWithIds.put(R.id.next_page, 18);
    sViewsWithIds.put(R.id.play_iv, 19);
    sViewsWithIds.put(R.id.signature_like_tv, 20);
    sViewsWithIds.put(R.id.svga_player, 21);
    sViewsWithIds.put(R.id.tipPage, 22);
    sViewsWithIds.put(R.id.tip_svga, 23);
    sViewsWithIds.put(R.id.tv_copy, 24);
    sViewsWithIds.put(R.id.tvFollow, 25);
    sViewsWithIds.put(R.id.tvMessage, 26);
    sViewsWithIds.put(R.id.tv_remain_times, 27);
    sViewsWithIds.put(R.id.tvSayHi, 28);
    sViewsWithIds.put(R.id.tvTitle, 29);
    sViewsWithIds.put(R.id.userDetailInfoView, 30);
    sViewsWithIds.put(R.id.user_photos_banner, 31);
    sViewsWithIds.put(R.id.voice_signature_ll, 32);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll call replaces it with 1 before
   * construction ends, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public TXUserDetailDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the slot count, made of the root at 0 plus the 32 ids above; the cast of bindings[32]
    // needs at least that many slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private TXUserDetailDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable local fields, which matches onFieldChange never reacting. When
    // slot 22 is empty, tipPage becomes null instead of LayoutTopTipBinding.bind receiving null.
    super(bindingComponent, root, 0
        , (com.tencent.qgame.animplayer.AnimView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.zy.gamapp.widgets.GiftNumberView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
        , bindings[22] != null ? com.zy.gamapp.databinding.LayoutTopTipBinding.bind((View) bindings[22]) : null
        , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (com.zy.gamapp.widgets.UserDetailInfoView) bindings[30]
        , (com.zy.banner.Banner) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        );
    // Slot 0 is the layout root, and the cast throws ClassCastException unless that root is a
    // LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so binding lookups from that view return this
    // instance.
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with the synchronized blocks in hasPendingBindings and executeBindings, so
    // all three see a consistent flag value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called outside the lock; ViewDataBinding schedules the pass that ends in executeBindings.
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
    // The layout has no variables, so the id and value are ignored, nothing is stored, and true is
    // returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields to react to, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind only clears the pending flag, because no expressions set view values in this
      // layout.
      mDirtyFlags = 0;
    }
  }
}
