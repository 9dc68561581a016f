/*
 * Builds the video call screen binding, the largest in the package, by walking the inflated
 * activity_call_video tree once. Each of 64 view ids gets a fixed slot in a 65-slot array, with
 * the root LinearLayout in slot 0. The private constructor casts every slot to the widget type its
 * field expects and passes them positionally to TRTCVideoCallDataBinding. Two slots hold the roots
 * of included layouts and are wrapped in those layouts' own bindings. After construction the
 * binding clears the root's tag, registers itself on the root and marks itself dirty. With no
 * variables, executeBindings only resets the flag.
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
 * Binding for R.layout.activity_call_video with no bound variables.
 */
public class TRTCVideoCallDataBindingImpl extends TRTCVideoCallDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids are listed in slot order from 1 to 64; the cast at each index in the constructor depends
    // on these exact numbers, so inserting an id in the middle means renumbering every later slot
    // and the matching casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animView, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.bottom, 3);
    sViewsWithIds.put(R.id.call_cost_tv, 4);
    sViewsWithIds.put(R.id.clCallFree, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.free_tag_iv, 7);
    sViewsWithIds.put(R.id.giftNumberView, 8);
    sViewsWithIds.put(R.id.groupGiftPlayView, 9);
    sViewsWithIds.put(R.id.groupInteractiveTopic, 10);
    sViewsWithIds.put(R.id.group_inviting, 11);
    sViewsWithIds.put(R.id.group_sponsor, 12);
    sViewsWithIds.put(R.id.guide_indicator, 13);
    sViewsWithIds.put(R.id.imgCamera, 14);
    sViewsWithIds.put(R.id.img_dialing, 15);
    sViewsWithIds.put(R.id.imgFaceOff, 16);
    sViewsWithIds.put(R.id.img_gift_face, 17);
    sViewsWithIds.put(R.id.img_hangup, 18);
    sViewsWithIds.put(R.id.img_sponsor_avatar, 19);
    sViewsWithIds.put(R.id.imgVideoOff, 20);
    sViewsWithIds.put(R.id.includeMoney, 21);
    sViewsWithIds.put(R.id.includeTip, 22);
    sViewsWithIds.put(R.id.ivCard, 23);
    sViewsWithIds.put(R.id.iv_cost_card, 24);
    sViewsWithIds.put(R.id.ivInteractiveTopic, 25);
    sViewsWithIds.put(R.id.ivInteractiveTopicsClose, 26);
    sViewsWithIds.put(R.id.iv_video_small, 27);
    sViewsWithIds.put(R.id.ivYellow, 28);
    sViewsWithIds.put(R.id.llBeauty, 29);
    sViewsWithIds.put(R.id.ll_dialing, 30);
    sViewsWithIds.put(R.id.llFaceOff, 31);
    sViewsWithIds.put(R.id.ll_gift_face, 32);
    sViewsWithIds.put(R.id.ll_hangup, 33);
    sViewsWithIds.put(R.id.llInteractiveTopics, 34);
    sViewsWithIds.put(R.id.llInteractiveTopicsItem, 35);
    sViewsWithIds.put(R.id.ll_money, 36);
    sViewsWithIds.put(R.id.llVideoOff, 37);
    sViewsWithIds.put(R.id.rcvTopic, 38);
    sViewsWithIds.put(R.id.shade_sponsor, 39);
    sViewsWithIds.put(R.id.slideContainerLayout, 40);
    sViewsWithIds.put(R.id.svga_player, 41);
    sViewsWithIds.put(R.id.top_guide_line, 42);
    sViewsWithIds.put(R.id.trtcLayoutManager, 43);
    sViewsWithIds.put(R.id.tv_card_num, 44);
    sViewsWithIds.put(R.id.tv_card_num_show, 45);
    sViewsWithIds.put(R.id.tvCharging, 46);
    sViewsWithIds.put(R.id.tvFreeTime, 47);
    sViewsWithIds.put(R.id.tvFreeTimeDes, 48);
    sViewsWithIds.put(R.id.tvInteractiveTopicSelect, 49);
    sViewsWithIds.put(R.id.tvInteractiveTopicsContent, 50);
    sViewsWithIds.put(R.id.tvInteractiveTopicsCountdown, 51);
    sViewsWithIds.put(R.id.tvInteractiveTopicsTitle, 52);
    sViewsWithIds.put(R.id.tv_network, 53);
    sViewsWithIds.put(R.id.tv_sponsor_city, 54);
    sViewsWithIds.put(R.id.tv_sponsor_user_name, 55);
    sViewsWithIds.put(R.id.tvSponsorVideoTag, 56);
    sViewsWithIds.put(R.id.tvTime, 57);
    sViewsWithIds.put(R.id.tvTip, 58);
    sViewsWithIds.put(R.id.tvVideoOpen, 59);
    sViewsWithIds.put(R.id.tvYellowish, 60);
    sViewsWithIds.put(R.id.userInfo, 61);
    sViewsWithIds.put(R.id.video_player, 62);
    sViewsWithIds.put(R.id.viewBottom, 63);
    sViewsWithIds.put(R.id.viewTop, 64);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public TRTCVideoCallDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 65 slots: the root plus the 64 ids mapped above; a smaller count would leave the higher ids
    // with no slot in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
  }

  private TRTCVideoCallDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument reads the slot its id was given: R.id.banner is 2, so bindings[2] becomes the
    // Banner, and R.id.trtcLayoutManager is 43, so bindings[43] becomes the
    // TRTCVideoLayoutManager. A slot holding a widget of another type throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (com.tencent.qgame.animplayer.AnimView) bindings[1]
        , (com.zy.banner.Banner) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.zy.gamapp.widgets.GiftNumberView) bindings[8]
        , (com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (com.zy.banner.indicator.CircleIndicator) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , bindings[21] != null ? com.zy.gamapp.databinding.ViewCallMoneyCountdownBinding.bind((View) bindings[21]) : null
        , bindings[22] != null ? com.zy.gamapp.databinding.LayoutTopTipBinding.bind((View) bindings[22]) : null
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[38]
        , (android.view.View) bindings[39]
        , (com.tencent.liteav.showlive.ui.view.ClearScreenLayout) bindings[40]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[41]
        , (androidx.constraintlayout.widget.Guideline) bindings[42]
        , (com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[60]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
        , (com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo) bindings[62]
        , (android.view.View) bindings[63]
        , (android.view.View) bindings[64]
        );
    // Slot 0 is the root, which mapBindings recognises by its layout tag rather than by an id.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears that tag so the root no longer carries the marker used during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups of the root's binding return this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as set and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change notification never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, a rebind only clears the dirty flag, under the same lock as
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
