/*
 * Connects the profile-editing screen's 75 id-tagged views to typed fields in its superclass; two
 * of those views are the roots of included layouts, which become nested bindings. It also tracks a
 * single dirty flag and writes no data into the views. The public constructor walks the inflated
 * tree once through mapBindings, filling an array whose indices come from sViewsWithIds. The
 * private constructor then casts each slot to its widget type and passes the views in slot order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * Construction marks the binding dirty, and executeBindings clears it.
 */
package com.zy.gamapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Binding for R.layout.activity_new_edit_profile with no bound variables.
 */
public class NewEditProfileDataBindingImpl extends NewEditProfileDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its index in the bindings array, using 1 through 75 because index 0 is
    // reserved for the root. Adding an id means adding a cast at the same index in the private
    // constructor and raising the array size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_question_tv, 1);
    sViewsWithIds.put(R.id.appointment_opinion_item, 2);
    // This id marks the root of an included layout, so its slot is wrapped in a nested binding
    // instead of being cast to a widget.
    sViewsWithIds.put(R.id.audioContainer, 3);
    sViewsWithIds.put(R.id.back_btn, 4);
    sViewsWithIds.put(R.id.birthReward, 5);
    sViewsWithIds.put(R.id.birthday_item, 6);
    sViewsWithIds.put(R.id.buy_car_item, 7);
    sViewsWithIds.put(R.id.buy_hourse_item, 8);
    sViewsWithIds.put(R.id.cohabitation_item, 9);
    sViewsWithIds.put(R.id.coverVideoMask, 10);
    sViewsWithIds.put(R.id.coverVideoStatus, 11);
    sViewsWithIds.put(R.id.declarationRewardTv, 12);
    sViewsWithIds.put(R.id.declaration_right_iv, 13);
    sViewsWithIds.put(R.id.declaration_rl, 14);
    sViewsWithIds.put(R.id.declarationStatusTv, 15);
    sViewsWithIds.put(R.id.declarationTitleTv, 16);
    sViewsWithIds.put(R.id.declaration_tv, 17);
    sViewsWithIds.put(R.id.defaultHeadTv, 18);
    sViewsWithIds.put(R.id.education_item, 19);
    sViewsWithIds.put(R.id.emotion_state_item, 20);
    sViewsWithIds.put(R.id.food_item, 21);
    sViewsWithIds.put(R.id.galleryRewardTv, 22);
    sViewsWithIds.put(R.id.gallery_right_iv, 23);
    sViewsWithIds.put(R.id.galleryTitleTv, 24);
    sViewsWithIds.put(R.id.gender_item, 25);
    sViewsWithIds.put(R.id.go_recording_tv, 26);
    sViewsWithIds.put(R.id.goVideoIv, 27);
    // Example: head_img lands in slot 28, so bindings[28] is cast to ImageView and passed as the
    // 28th view argument to the superclass constructor.
    sViewsWithIds.put(R.id.head_img, 28);
    sViewsWithIds.put(R.id.headMaskImg, 29);
    sViewsWithIds.put(R.id.headRewardTv, 30);
    sViewsWithIds.put(R.id.head_right_iv, 31);
    sViewsWithIds.put(R.id.head_rl, 32);
    sViewsWithIds.put(R.id.head_status_tv, 33);
    sViewsWithIds.put(R.id.headTipTv, 34);
    sViewsWithIds.put(R.id.height_item, 35);
    sViewsWithIds.put(R.id.hobby_item, 36);
    sViewsWithIds.put(R.id.hometown_item, 37);
    sViewsWithIds.put(R.id.income_item, 38);
    sViewsWithIds.put(R.id.interview_rcv, 39);
    sViewsWithIds.put(R.id.interviewRewardTv, 40);
    sViewsWithIds.put(R.id.interviewTitleTv, 41);
    sViewsWithIds.put(R.id.introduceMaskIv, 42);
    sViewsWithIds.put(R.id.introduceStatusTv, 43);
    sViewsWithIds.put(R.id.introduce_yourself_cl, 44);
    sViewsWithIds.put(R.id.introduceYourselfRewardTv, 45);
    sViewsWithIds.put(R.id.introduceYourselfTv, 46);
    sViewsWithIds.put(R.id.living_situation_item, 47);
    sViewsWithIds.put(R.id.movie_item, 48);
    sViewsWithIds.put(R.id.music_item, 49);
    sViewsWithIds.put(R.id.myhobbyRewardTv, 50);
    sViewsWithIds.put(R.id.myhobbyTitleTv, 51);
    // Like audioContainer, this slot holds an included layout's root and is wrapped in a nested
    // binding.
    sViewsWithIds.put(R.id.mylabel_cl, 52);
    sViewsWithIds.put(R.id.nestScroll, 53);
    sViewsWithIds.put(R.id.nickname_item, 54);
    sViewsWithIds.put(R.id.photo_album_rcv, 55);
    sViewsWithIds.put(R.id.photo_album_rv, 56);
    sViewsWithIds.put(R.id.preview_btn, 57);
    sViewsWithIds.put(R.id.profession_item, 58);
    sViewsWithIds.put(R.id.profileDegreeTv, 59);
    sViewsWithIds.put(R.id.profile_reward_tv, 60);
    sViewsWithIds.put(R.id.purpose_item, 61);
    sViewsWithIds.put(R.id.save_btn, 62);
    sViewsWithIds.put(R.id.self_iv, 63);
    sViewsWithIds.put(R.id.sport_item, 64);
    sViewsWithIds.put(R.id.textView1, 65);
    sViewsWithIds.put(R.id.videoPlayIv, 66);
    sViewsWithIds.put(R.id.videoRewardTv, 67);
    sViewsWithIds.put(R.id.videoRightIv, 68);
    sViewsWithIds.put(R.id.video_rl, 69);
    sViewsWithIds.put(R.id.videoTitleTv, 70);
    sViewsWithIds.put(R.id.voiceChangeIv, 71);
    sViewsWithIds.put(R.id.voiceRewardTv, 72);
    sViewsWithIds.put(R.id.voice_rl, 73);
    sViewsWithIds.put(R.id.voiceTitleTv, 74);
    sViewsWithIds.put(R.id.weight_item, 75);
  }

  /**
   * Filled from slot 0, which mapBindings reserves for the root rather than assigning through an
   * id entry.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L sets every bit, so the binding counts as dirty from creation; the constructor's
   * invalidateAll then narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public NewEditProfileDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 76 is the root slot plus 75 id slots, so it must cover the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
  }

  /**
   * Runs after mapBindings has filled the array; a view whose class differs from its slot's cast
   * makes that cast throw ClassCastException.
   */
  private NewEditProfileDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.zy.gamapp.widgets.MineItemView) bindings[2]
        , bindings[3] != null ? com.zy.gamapp.databinding.IncludeProfilePlayAudioBinding.bind((View) bindings[3]) : null
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.zy.gamapp.widgets.MineItemView) bindings[6]
        , (com.zy.gamapp.widgets.MineItemView) bindings[7]
        , (com.zy.gamapp.widgets.MineItemView) bindings[8]
        , (com.zy.gamapp.widgets.MineItemView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.zy.gamapp.widgets.MineItemView) bindings[19]
        , (com.zy.gamapp.widgets.MineItemView) bindings[20]
        , (com.zy.gamapp.widgets.MineHobbyItemView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (com.zy.gamapp.widgets.MineItemView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (com.zy.gamapp.widgets.MineItemView) bindings[35]
        , (com.zy.gamapp.widgets.MineHobbyItemView) bindings[36]
        , (com.zy.gamapp.widgets.MineItemView) bindings[37]
        , (com.zy.gamapp.widgets.MineItemView) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (com.zy.gamapp.widgets.MineItemView) bindings[47]
        , (com.zy.gamapp.widgets.MineHobbyItemView) bindings[48]
        , (com.zy.gamapp.widgets.MineHobbyItemView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , bindings[52] != null ? com.zy.gamapp.databinding.IncludeMylabelViewBinding.bind((View) bindings[52]) : null
        , (androidx.core.widget.NestedScrollView) bindings[53]
        , (com.zy.gamapp.widgets.MineItemView) bindings[54]
        , (androidx.recyclerview.widget.RecyclerView) bindings[55]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (com.zy.gamapp.widgets.MineItemView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[60]
        , (com.zy.gamapp.widgets.MineItemView) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (android.widget.ImageView) bindings[63]
        , (com.zy.gamapp.widgets.MineHobbyItemView) bindings[64]
        , (android.widget.TextView) bindings[65]
        , (android.widget.ImageView) bindings[66]
        , (android.widget.TextView) bindings[67]
        , (android.widget.ImageView) bindings[68]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
        , (android.widget.TextView) bindings[70]
        , (android.widget.ImageView) bindings[71]
        , (android.widget.TextView) bindings[72]
        , (android.widget.RelativeLayout) bindings[73]
        , (android.widget.TextView) bindings[74]
        , (com.zy.gamapp.widgets.MineItemView) bindings[75]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings matched on for the root; setRootTag then stores this binding on
    // the root so DataBindingUtil.getBinding can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the pass it schedules sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use, because the layout binds no variables or observables.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass instead of running it now; executePendingBindings forces it
    // at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1L.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change ever starts a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to write into views, the pass only resets the flag; doing so under the lock
      // keeps it consistent with invalidateAll called from another thread.
      mDirtyFlags = 0;
    }
  }
}
