/*
 * Holds typed references to the views of the layout_user_details_info layout so callers can reach
 * them without repeated id lookups. Control enters through inflate, which inflates the layout
 * resource, or through bind, which takes a root that is already inflated. Both paths end in bind,
 * which finds each required descendant by id, builds the nested family-level binding and hands
 * everything to the private constructor. If any required view is absent, bind stops at the first
 * one and throws instead of returning a partly filled object. Every field is final and is set once
 * in the constructor, so a binding stays tied to the view tree it was built from.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bcm.hiface.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, either called directly or reached through inflate, because the
 * constructor is private. Each public field is non-null once construction succeeds, so callers can
 * use the fields without null checks.
 */
public final class LayoutUserDetailsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView beCoupleIv;

  @NonNull
  public final ConstraintLayout charmLevelLl;

  @NonNull
  public final TextView charmLevelTv;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ImageView coupleIv;

  @NonNull
  public final TextView coupleLevelTv;

  @NonNull
  public final RelativeLayout coupleRl;

  /**
   * Shares the ShapeableImageView type with avatar, so the two can be swapped without a compile
   * error if the constructor arguments are mixed up.
   */
  @NonNull
  public final ShapeableImageView familyAvatarDecorate;

  @NonNull
  public final LinearLayoutCompat familyContainer;

  @NonNull
  public final AppCompatTextView familyLabel;

  @NonNull
  public final ConstraintLayout fansNumLl;

  @NonNull
  public final ConstraintLayout giftWallLl;

  @NonNull
  public final TextView giftWallTitle;

  @NonNull
  public final RadiusTextView goLiveRoomBtn;

  @NonNull
  public final RadiusTextView goLantaRenBtn;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivDrillSmallIcon;

  @NonNull
  public final ImageView ivFamilyBg;

  @NonNull
  public final ImageView ivGuardHead;

  @NonNull
  public final ImageView ivGuardTag;

  @NonNull
  public final ImageView ivMadel;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivStealth;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVoiceCover;

  /**
   * Declared as a TextView, so it takes text setters rather than image setters.
   */
  @NonNull
  public final TextView ivLantaRenName;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds a nested binding object rather than a View. It is built from the view found under
   * R.id.level, and the views inside it are reached through this binding.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout. Changing liveGroup therefore shows or hides those views together rather than a single
   * widget.
   */
  @NonNull
  public final Group liveGroup;

  @NonNull
  public final TextView liveLevelTv;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final ConstraintLayout lvLl;

  @NonNull
  public final ConstraintLayout medalWallLl;

  @NonNull
  public final TextView onlineStateTv;

  @NonNull
  public final ConstraintLayout richLevelLl;

  @NonNull
  public final TextView richLevelTv;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView targetUserHeadIv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as an ImageView, so it has no text setters.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFeather;

  @NonNull
  public final TextView tvGiftWallNum;

  @NonNull
  public final TextView tvMedalWall;

  @NonNull
  public final TextView tvOfficial;

  /**
   * Declared as an ImageView, so it has no text setters.
   */
  @NonNull
  public final ImageView tvRealPerson;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView verifyTipTv;

  @NonNull
  public final RadiusTextView view2;

  @NonNull
  public final RadiusTextView view3;

  /**
   * Also a ConstraintLayout Group, so setting its visibility moves every view it references in the
   * layout together.
   */
  @NonNull
  public final Group voiceGroup;

  /**
   * An SVGAImageView from the svgaplayer library, stored here like any other view. Any animation
   * playback is left to the callers that use this binding.
   */
  @NonNull
  public final SVGAImageView voiceSvga;

  /**
   * The parameter order must match the argument list in bind's final call exactly. Adding a view
   * to the binding takes four matching edits: a field, a parameter here, an assignment below, and
   * a lookup in bind.
   */
  private LayoutUserDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView beCoupleIv,
      @NonNull ConstraintLayout charmLevelLl, @NonNull TextView charmLevelTv,
      @NonNull AppCompatTextView content, @NonNull ImageView coupleIv,
      @NonNull TextView coupleLevelTv, @NonNull RelativeLayout coupleRl,
      @NonNull ShapeableImageView familyAvatarDecorate,
      @NonNull LinearLayoutCompat familyContainer, @NonNull AppCompatTextView familyLabel,
      @NonNull ConstraintLayout fansNumLl, @NonNull ConstraintLayout giftWallLl,
      @NonNull TextView giftWallTitle, @NonNull RadiusTextView goLiveRoomBtn,
      @NonNull RadiusTextView goLantaRenBtn, @NonNull ConstraintLayout guardLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivDrillSmallIcon, @NonNull ImageView ivFamilyBg,
      @NonNull ImageView ivGuardHead, @NonNull ImageView ivGuardTag, @NonNull ImageView ivMadel,
      @NonNull ImageView ivMedal, @NonNull ImageView ivStealth, @NonNull ImageView ivVip,
      @NonNull ImageView ivVoiceCover, @NonNull TextView ivLantaRenName,
      @NonNull LinearLayout layout, @NonNull ComponentFamilyLevelBinding level,
      @NonNull Group liveGroup, @NonNull TextView liveLevelTv, @NonNull LinearLayout llDynamic,
      @NonNull ConstraintLayout lvLl, @NonNull ConstraintLayout medalWallLl,
      @NonNull TextView onlineStateTv, @NonNull ConstraintLayout richLevelLl,
      @NonNull TextView richLevelTv, @NonNull CommonTabLayout tabLayout,
      @NonNull ImageView targetUserHeadIv, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull AppCompatTextView title, @NonNull TextView tvAddress,
      @NonNull ImageView tvCopy, @NonNull TextView tvFansNum, @NonNull TextView tvFeather,
      @NonNull TextView tvGiftWallNum, @NonNull TextView tvMedalWall, @NonNull TextView tvOfficial,
      @NonNull ImageView tvRealPerson, @NonNull TextView tvZodiac, @NonNull TextView userId,
      @NonNull TextView userName, @NonNull TextView verifyTipTv, @NonNull RadiusTextView view2,
      @NonNull RadiusTextView view3, @NonNull Group voiceGroup, @NonNull SVGAImageView voiceSvga) {
    // Only stores the references it is given; no view is changed or checked here, because bind has
    // already confirmed that each one is non-null.
    this.rootView = rootView;
    this.avatar = avatar;
    this.beCoupleIv = beCoupleIv;
    this.charmLevelLl = charmLevelLl;
    this.charmLevelTv = charmLevelTv;
    this.content = content;
    this.coupleIv = coupleIv;
    this.coupleLevelTv = coupleLevelTv;
    this.coupleRl = coupleRl;
    this.familyAvatarDecorate = familyAvatarDecorate;
    this.familyContainer = familyContainer;
    this.familyLabel = familyLabel;
    this.fansNumLl = fansNumLl;
    this.giftWallLl = giftWallLl;
    this.giftWallTitle = giftWallTitle;
    this.goLiveRoomBtn = goLiveRoomBtn;
    this.goLantaRenBtn = goLantaRenBtn;
    this.guardLayout = guardLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivDrillSmallIcon = ivDrillSmallIcon;
    this.ivFamilyBg = ivFamilyBg;
    this.ivGuardHead = ivGuardHead;
    this.ivGuardTag = ivGuardTag;
    this.ivMadel = ivMadel;
    this.ivMedal = ivMedal;
    this.ivStealth = ivStealth;
    this.ivVip = ivVip;
    this.ivVoiceCover = ivVoiceCover;
    this.ivLantaRenName = ivLantaRenName;
    this.layout = layout;
    // Stores the nested binding that bind created from the level view. Neither this class nor the
    // constructor keeps a separate reference to that view.
    this.level = level;
    this.liveGroup = liveGroup;
    this.liveLevelTv = liveLevelTv;
    this.llDynamic = llDynamic;
    this.lvLl = lvLl;
    this.medalWallLl = medalWallLl;
    this.onlineStateTv = onlineStateTv;
    this.richLevelLl = richLevelLl;
    this.richLevelTv = richLevelTv;
    this.tabLayout = tabLayout;
    this.targetUserHeadIv = targetUserHeadIv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvFansNum = tvFansNum;
    this.tvFeather = tvFeather;
    this.tvGiftWallNum = tvGiftWallNum;
    this.tvMedalWall = tvMedalWall;
    this.tvOfficial = tvOfficial;
    this.tvRealPerson = tvRealPerson;
    this.tvZodiac = tvZodiac;
    this.userId = userId;
    this.userName = userName;
    this.verifyTipTv = verifyTipTv;
    this.view2 = view2;
    this.view3 = view3;
    this.voiceGroup = voiceGroup;
    this.voiceSvga = voiceSvga;
  }

  /**
   * Part of the ViewBinding contract. This is what a caller attaches to a window or parent when it
   * did not ask inflate to attach the view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is the outermost view of
    // this layout.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is passed, LayoutInflater does
   * not turn the root's layout width and height attributes into LayoutParams; the root gets its
   * LayoutParams from the parent it is later added to.
   */
  @NonNull
  public static LayoutUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form. With a null parent and false, that form skips the
    // addView branch, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, otherwise the addView call throws a NullPointerException.
   */
  @NonNull
  public static LayoutUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as LayoutInflater's attach flag, even when the caller wants the view
    // attached. With false, LayoutInflater returns the inflated root itself rather than the
    // parent, which is the view bind needs. Passing parent still lets the root's layout attributes
    // be resolved against it.
    View root = inflater.inflate(R.layout.layout_user_details_info, parent, false);
    // Attaching by hand after inflation gives the same end result as attaching during inflation,
    // while keeping the root returned above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each view is checked by bind. If the inflated layout lacks any required id, the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. The root itself must be a
   * ConstraintLayout, or the cast in the final constructor call throws a ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static LayoutUserDetailsInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block that stands in for a goto. Any break missingId skips the return and falls
    // through to the error path, with id still holding the id that failed. For example, if avatar
    // is found but be_couple_iv is not, id equals R.id.be_couple_iv when the break runs, and the
    // message names that resource.
    missingId: {
      // The id is assigned before each lookup, so that whichever lookup fails, id names that view
      // and not one checked earlier.
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing has the id. The cast to the declared type happens at this assignment. A view with
      // the right id but the wrong class throws a ClassCastException here instead of taking the
      // missing-view path.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.be_couple_iv;
      ImageView beCoupleIv = ViewBindings.findChildViewById(rootView, id);
      if (beCoupleIv == null) {
        break missingId;
      }

      id = R.id.charm_level_ll;
      ConstraintLayout charmLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelLl == null) {
        break missingId;
      }

      id = R.id.charm_level_tv;
      TextView charmLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelTv == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.couple_iv;
      ImageView coupleIv = ViewBindings.findChildViewById(rootView, id);
      if (coupleIv == null) {
        break missingId;
      }

      id = R.id.couple_level_tv;
      TextView coupleLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (coupleLevelTv == null) {
        break missingId;
      }

      id = R.id.couple_rl;
      RelativeLayout coupleRl = ViewBindings.findChildViewById(rootView, id);
      if (coupleRl == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.familyContainer;
      LinearLayoutCompat familyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyContainer == null) {
        break missingId;
      }

      id = R.id.familyLabel;
      AppCompatTextView familyLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyLabel == null) {
        break missingId;
      }

      id = R.id.fans_num_ll;
      ConstraintLayout fansNumLl = ViewBindings.findChildViewById(rootView, id);
      if (fansNumLl == null) {
        break missingId;
      }

      id = R.id.gift_wall_ll;
      ConstraintLayout giftWallLl = ViewBindings.findChildViewById(rootView, id);
      if (giftWallLl == null) {
        break missingId;
      }

      id = R.id.giftWallTitle;
      TextView giftWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftWallTitle == null) {
        break missingId;
      }

      id = R.id.goLiveRoomBtn;
      RadiusTextView goLiveRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLiveRoomBtn == null) {
        break missingId;
      }

      id = R.id.goLantaRenBtn;
      RadiusTextView goLantaRenBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLantaRenBtn == null) {
        break missingId;
      }

      id = R.id.guardLayout;
      ConstraintLayout guardLayout = ViewBindings.findChildViewById(rootView, id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_drill_small_icon;
      ImageView ivDrillSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillSmallIcon == null) {
        break missingId;
      }

      id = R.id.ivFamilyBg;
      ImageView ivFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyBg == null) {
        break missingId;
      }

      id = R.id.ivGuardHead;
      ImageView ivGuardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardHead == null) {
        break missingId;
      }

      id = R.id.ivGuardTag;
      ImageView ivGuardTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTag == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_stealth;
      ImageView ivStealth = ViewBindings.findChildViewById(rootView, id);
      if (ivStealth == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVoiceCover;
      ImageView ivVoiceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCover == null) {
        break missingId;
      }

      id = R.id.ivLantaRenName;
      TextView ivLantaRenName = ViewBindings.findChildViewById(rootView, id);
      if (ivLantaRenName == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This id is looked up as a plain View because it is handed to another binding instead of
      // being stored directly.
      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, after the lookups above and before
      // liveGroup and the ones that follow. Its result, not the level view, is what reaches the
      // constructor.
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      // Groups are children in the layout like any other view, so they are found and checked in
      // the same way.
      id = R.id.liveGroup;
      // A null here means the layout has no Group with this id, and the same missing-view error is
      // raised for it.
      Group liveGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.liveLevelTv;
      TextView liveLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (liveLevelTv == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.lv_ll;
      ConstraintLayout lvLl = ViewBindings.findChildViewById(rootView, id);
      if (lvLl == null) {
        break missingId;
      }

      id = R.id.medal_wall_ll;
      ConstraintLayout medalWallLl = ViewBindings.findChildViewById(rootView, id);
      if (medalWallLl == null) {
        break missingId;
      }

      id = R.id.online_state_tv;
      TextView onlineStateTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateTv == null) {
        break missingId;
      }

      id = R.id.rich_level_ll;
      ConstraintLayout richLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (richLevelLl == null) {
        break missingId;
      }

      id = R.id.rich_level_tv;
      TextView richLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (richLevelTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.target_user_head_iv;
      ImageView targetUserHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (targetUserHeadIv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      ImageView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_feather;
      TextView tvFeather = ViewBindings.findChildViewById(rootView, id);
      if (tvFeather == null) {
        break missingId;
      }

      id = R.id.tvGiftWallNum;
      TextView tvGiftWallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallNum == null) {
        break missingId;
      }

      id = R.id.tv_medal_wall;
      TextView tvMedalWall = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalWall == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_real_person;
      ImageView tvRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPerson == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verify_tip_tv;
      TextView verifyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTipTv == null) {
        break missingId;
      }

      id = R.id.view2;
      RadiusTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RadiusTextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.voiceGroup;
      Group voiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceGroup == null) {
        break missingId;
      }

      id = R.id.voiceSvga;
      SVGAImageView voiceSvga = ViewBindings.findChildViewById(rootView, id);
      if (voiceSvga == null) {
        break missingId;
      }

      // Arguments are positional and many share a type (plenty are ImageView or TextView), so a
      // swapped pair still compiles but wires the wrong widget to a field. Keep this list in the
      // same order as the constructor's parameters.
      return new LayoutUserDetailsInfoBinding((ConstraintLayout) rootView, avatar, beCoupleIv,
          charmLevelLl, charmLevelTv, content, coupleIv, coupleLevelTv, coupleRl,
          familyAvatarDecorate, familyContainer, familyLabel, fansNumLl, giftWallLl, giftWallTitle,
          goLiveRoomBtn, goLantaRenBtn, guardLayout, imageView1, imageView2, imageView3, imageView4,
          imageView5, ivDrillSmallIcon, ivFamilyBg, ivGuardHead, ivGuardTag, ivMadel, ivMedal,
          ivStealth, ivVip, ivVoiceCover, ivLantaRenName, layout, binding_level, liveGroup,
          liveLevelTv, llDynamic, lvLl, medalWallLl, onlineStateTv, richLevelLl, richLevelTv,
          tabLayout, targetUserHeadIv, text1, text2, text3, title, tvAddress, tvCopy, tvFansNum,
          tvFeather, tvGiftWallNum, tvMedalWall, tvOfficial, tvRealPerson, tvZodiac, userId,
          userName, verifyTipTv, view2, view3, voiceGroup, voiceSvga);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns the integer into its package:type/entry form, so the message shows the id's entry
    // name, such as be_couple_iv, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A caller that inflates or binds
    // a layout that does not match this class sees this error and gets no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
