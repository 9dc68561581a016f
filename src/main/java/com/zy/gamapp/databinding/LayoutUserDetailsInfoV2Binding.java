/*
 * Binds the views of the layout_user_details_info_v2 layout resource to typed final fields, so
 * callers reach each child directly instead of looking it up by id. Both inflate overloads build
 * the view tree from that resource, add it to a parent only when asked, and pass the root to bind;
 * bind can also be called on a tree that is already inflated. bind looks up every child under the
 * root in a fixed order and either passes them all to the private constructor or throws a
 * NullPointerException naming the first id it could not find. The child with id level is wrapped
 * in its own ComponentFamilyLevelBinding during the same pass. Each field is set once in the
 * constructor and never reassigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are made only through inflate or bind, because the constructor is private; a caller
 * never has to supply the views itself.
 */
public final class LayoutUserDetailsInfoV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout; bind
   * fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the root by the matching R.id constant in bind.
   * Snake_case ids become camelCase names, so be_couple_iv is held in beCoupleIv, while camelCase
   * ids such as authImageLayout keep their spelling.
   */
  @NonNull
  public final ConstraintLayout authImageLayout;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final ConstraintLayout authNameLayout;

  @NonNull
  public final AppCompatTextView authTextTitle;

  /**
   * The field type must match the class of the view in the layout, because bind assigns the lookup
   * result straight into a variable of this type; a mismatch fails with ClassCastException when
   * binding.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarAuthImage;

  @NonNull
  public final AppCompatImageView avatarAuthStatusImage;

  @NonNull
  public final AppCompatTextView avatarAuthText;

  /**
   * Bound from R.id.be_couple_iv, which is looked up before couple_iv, couple_level_tv and
   * couple_rl.
   */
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

  /**
   * goLiveRoomBtn and goLantaRenBtn are both RadiusTextView, bound from R.id.goLiveRoomBtn and
   * R.id.goLantaRenBtn.
   */
  @NonNull
  public final RadiusTextView goLiveRoomBtn;

  @NonNull
  public final RadiusTextView goLantaRenBtn;

  @NonNull
  public final ConstraintLayout guardLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView introduceContentTv;

  @NonNull
  public final AppCompatImageView introduceIv;

  @NonNull
  public final ConstraintLayout introduceLayout;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivDrillSmallIcon;

  @NonNull
  public final ImageView ivFamilyBg;

  @NonNull
  public final ImageView ivGuardHead;

  @NonNull
  public final ImageView ivGuardTag;

  /**
   * ivMadel and ivMedal are separate views bound from different ids, R.id.ivMadel and
   * R.id.iv_medal. Renaming either id in the layout affects only the matching field.
   */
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
   * Typed as TextView even though its name starts with iv; bind assigns the view from
   * R.id.ivLantaRenName to a TextView variable, so that view must be a TextView.
   */
  @NonNull
  public final TextView ivLantaRenName;

  @NonNull
  public final LinearLayout layout;

  /**
   * A nested binding rather than a view. bind finds the view with id level and passes it to
   * ComponentFamilyLevelBinding.bind, so the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  /**
   * A ConstraintLayout Group, which applies its own visibility and elevation to the views it
   * references. It is looked up and stored like any other child.
   */
  @NonNull
  public final Group liveGroup;

  @NonNull
  public final TextView liveLevelTv;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final ConstraintLayout llDynamic;

  @NonNull
  public final ConstraintLayout lvLl;

  @NonNull
  public final ConstraintLayout medalWallLl;

  @NonNull
  public final AppCompatImageView mobileAuthImage;

  @NonNull
  public final AppCompatImageView mobileAuthStatusImage;

  @NonNull
  public final AppCompatTextView mobileAuthText;

  @NonNull
  public final ConstraintLayout mobileNameLayout;

  @NonNull
  public final AppCompatImageView nameAuthImage;

  @NonNull
  public final AppCompatImageView nameAuthStatusImage;

  @NonNull
  public final AppCompatTextView nameAuthText;

  @NonNull
  public final TextView onlineStateTv;

  /**
   * Only the RecyclerView is bound here; an adapter and a layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final ConstraintLayout richLevelLl;

  @NonNull
  public final TextView richLevelTv;

  @NonNull
  public final ShapeableImageView strokeIv;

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

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGiftWallNum;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final TextView tvMedalWall;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvRealPerson;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView verifyTipTv;

  /**
   * Typed as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * view2 and view3 are RadiusTextView although their names start with view, unlike view1, which
   * is a plain View.
   */
  @NonNull
  public final RadiusTextView view2;

  @NonNull
  public final RadiusTextView view3;

  /**
   * A second ConstraintLayout Group, bound from R.id.voiceGroup alongside the voiceSvga and
   * ivVoiceCover views.
   */
  @NonNull
  public final Group voiceGroup;

  /**
   * An SVGAImageView from the svgaplayer library. This class only stores the reference and starts
   * no animation.
   */
  @NonNull
  public final SVGAImageView voiceSvga;

  /**
   * The parameters follow the same order as the lookups in bind and the final call there. Adding a
   * view means changing the field, this parameter list, the assignment and the constructor call in
   * bind together, keeping the order the same.
   */
  private LayoutUserDetailsInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authImageLayout, @NonNull ConstraintLayout authLayout,
      @NonNull ConstraintLayout authNameLayout, @NonNull AppCompatTextView authTextTitle,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView avatarAuthImage,
      @NonNull AppCompatImageView avatarAuthStatusImage, @NonNull AppCompatTextView avatarAuthText,
      @NonNull ImageView beCoupleIv, @NonNull ConstraintLayout charmLevelLl,
      @NonNull TextView charmLevelTv, @NonNull AppCompatTextView content, @NonNull ImageView coupleIv,
      @NonNull TextView coupleLevelTv, @NonNull RelativeLayout coupleRl,
      @NonNull ShapeableImageView familyAvatarDecorate,
      @NonNull LinearLayoutCompat familyContainer, @NonNull AppCompatTextView familyLabel,
      @NonNull ConstraintLayout fansNumLl, @NonNull ConstraintLayout giftWallLl,
      @NonNull TextView giftWallTitle, @NonNull RadiusTextView goLiveRoomBtn,
      @NonNull RadiusTextView goLantaRenBtn, @NonNull ConstraintLayout guardLayout,
      @NonNull ImageView imageView2, @NonNull TextView introduceContentTv,
      @NonNull AppCompatImageView introduceIv, @NonNull ConstraintLayout introduceLayout,
      @NonNull TextView introduceTitleTv, @NonNull ImageView ivAge,
      @NonNull ImageView ivDrillSmallIcon, @NonNull ImageView ivFamilyBg,
      @NonNull ImageView ivGuardHead, @NonNull ImageView ivGuardTag, @NonNull ImageView ivMadel,
      @NonNull ImageView ivMedal, @NonNull ImageView ivStealth, @NonNull ImageView ivVip,
      @NonNull ImageView ivVoiceCover, @NonNull TextView ivLantaRenName,
      @NonNull LinearLayout layout, @NonNull ComponentFamilyLevelBinding level,
      @NonNull Group liveGroup, @NonNull TextView liveLevelTv, @NonNull LinearLayout llAge,
      @NonNull ConstraintLayout llDynamic, @NonNull ConstraintLayout lvLl,
      @NonNull ConstraintLayout medalWallLl, @NonNull AppCompatImageView mobileAuthImage,
      @NonNull AppCompatImageView mobileAuthStatusImage, @NonNull AppCompatTextView mobileAuthText,
      @NonNull ConstraintLayout mobileNameLayout, @NonNull AppCompatImageView nameAuthImage,
      @NonNull AppCompatImageView nameAuthStatusImage, @NonNull AppCompatTextView nameAuthText,
      @NonNull TextView onlineStateTv, @NonNull RecyclerView rcvDynamic,
      @NonNull ConstraintLayout richLevelLl, @NonNull TextView richLevelTv,
      @NonNull ShapeableImageView strokeIv, @NonNull ImageView targetUserHeadIv,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull AppCompatTextView title, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvCopy, @NonNull TextView tvDynamicNum, @NonNull TextView tvFansNum,
      @NonNull TextView tvGiftWallNum, @NonNull AppCompatTextView tvHeight,
      @NonNull TextView tvMedalWall, @NonNull TextView tvOfficial, @NonNull TextView tvRealPerson,
      @NonNull TextView tvZodiac, @NonNull TextView userId, @NonNull TextView userName,
      @NonNull TextView verifyTipTv, @NonNull View view1, @NonNull RadiusTextView view2,
      @NonNull RadiusTextView view3, @NonNull Group voiceGroup, @NonNull SVGAImageView voiceSvga) {
    // Only assigns fields. Nothing here checks for null, because bind returns before this call
    // whenever any lookup finds nothing.
    this.rootView = rootView;
    this.authImageLayout = authImageLayout;
    this.authLayout = authLayout;
    this.authNameLayout = authNameLayout;
    this.authTextTitle = authTextTitle;
    this.avatar = avatar;
    this.avatarAuthImage = avatarAuthImage;
    this.avatarAuthStatusImage = avatarAuthStatusImage;
    this.avatarAuthText = avatarAuthText;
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
    this.imageView2 = imageView2;
    this.introduceContentTv = introduceContentTv;
    this.introduceIv = introduceIv;
    this.introduceLayout = introduceLayout;
    this.introduceTitleTv = introduceTitleTv;
    this.ivAge = ivAge;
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
    // Stores the nested binding that bind built from the level view, not the view itself. The
    // included root is reached through this object.
    this.level = level;
    this.liveGroup = liveGroup;
    this.liveLevelTv = liveLevelTv;
    this.llAge = llAge;
    this.llDynamic = llDynamic;
    this.lvLl = lvLl;
    this.medalWallLl = medalWallLl;
    this.mobileAuthImage = mobileAuthImage;
    this.mobileAuthStatusImage = mobileAuthStatusImage;
    this.mobileAuthText = mobileAuthText;
    this.mobileNameLayout = mobileNameLayout;
    this.nameAuthImage = nameAuthImage;
    this.nameAuthStatusImage = nameAuthStatusImage;
    this.nameAuthText = nameAuthText;
    this.onlineStateTv = onlineStateTv;
    this.rcvDynamic = rcvDynamic;
    this.richLevelLl = richLevelLl;
    this.richLevelTv = richLevelTv;
    this.strokeIv = strokeIv;
    this.targetUserHeadIv = targetUserHeadIv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCopy = tvCopy;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansNum = tvFansNum;
    this.tvGiftWallNum = tvGiftWallNum;
    this.tvHeight = tvHeight;
    this.tvMedalWall = tvMedalWall;
    this.tvOfficial = tvOfficial;
    this.tvRealPerson = tvRealPerson;
    this.tvZodiac = tvZodiac;
    this.userId = userId;
    this.userName = userName;
    this.verifyTipTv = verifyTipTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.voiceGroup = voiceGroup;
    this.voiceSvga = voiceSvga;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view passed to bind, which is the inflated layout root when created through
    // inflate.
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent, for example content that is set on its own or
   * added somewhere else later.
   */
  @NonNull
  public static LayoutUserDetailsInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is not attached and gets no layout
    // params from a parent at this point.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly. With a null parent and false, the root is only inflated and bound.
   */
  @NonNull
  public static LayoutUserDetailsInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attachment is requested. Passing the
    // parent still lets LayoutInflater build the root's layout params from it, and the root view
    // itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.layout_user_details_info_v2, parent, false);
    // Attaching here, after inflation, gives the same result as letting the inflater attach, while
    // the returned View stays the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after the optional addView, so a missing child throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout and must be a ConstraintLayout, or the cast
   * before construction throws ClassCastException. Lookups search the root's descendants, not the
   * root itself.
   */
  @NonNull
  public static LayoutUserDetailsInfoV2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its id.
    int id;
    // A labeled block: every failed check breaks out of it and skips the return, landing on the
    // throw below. id always holds the constant of the lookup that was tried last, which is the
    // one that failed.
    missingId: {
      // id is set before each lookup so that, on failure, it names the view that is missing. If
      // authImageLayout is absent, the exception message names authImageLayout.
      id = R.id.authImageLayout;
      // findChildViewById returns its result as the type of the variable. An unexpected class
      // fails here with ClassCastException rather than producing a null.
      ConstraintLayout authImageLayout = ViewBindings.findChildViewById(rootView, R.id.authImageLayout);
      // A null result means the layout has no view with this id under the root; the checks stop at
      // the first one missing, and later ids are not tried.
      if (authImageLayout == null) {
        break missingId;
      }

      id = R.id.authLayout;
      ConstraintLayout authLayout = ViewBindings.findChildViewById(rootView, R.id.authLayout);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.authNameLayout;
      ConstraintLayout authNameLayout = ViewBindings.findChildViewById(rootView, R.id.authNameLayout);
      if (authNameLayout == null) {
        break missingId;
      }

      id = R.id.authTextTitle;
      AppCompatTextView authTextTitle = ViewBindings.findChildViewById(rootView, R.id.authTextTitle);
      if (authTextTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarAuthImage;
      AppCompatImageView avatarAuthImage = ViewBindings.findChildViewById(rootView, R.id.avatarAuthImage);
      if (avatarAuthImage == null) {
        break missingId;
      }

      id = R.id.avatarAuthStatusImage;
      AppCompatImageView avatarAuthStatusImage = ViewBindings.findChildViewById(rootView, R.id.avatarAuthStatusImage);
      if (avatarAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.avatarAuthText;
      AppCompatTextView avatarAuthText = ViewBindings.findChildViewById(rootView, R.id.avatarAuthText);
      if (avatarAuthText == null) {
        break missingId;
      }

      // The first snake_case id in the sequence. The lookup uses the resource id exactly as
      // written in the layout, while the variable and field use the camelCase name.
      id = R.id.be_couple_iv;
      ImageView beCoupleIv = ViewBindings.findChildViewById(rootView, R.id.be_couple_iv);
      if (beCoupleIv == null) {
        break missingId;
      }

      id = R.id.charm_level_ll;
      ConstraintLayout charmLevelLl = ViewBindings.findChildViewById(rootView, R.id.charm_level_ll);
      if (charmLevelLl == null) {
        break missingId;
      }

      id = R.id.charm_level_tv;
      TextView charmLevelTv = ViewBindings.findChildViewById(rootView, R.id.charm_level_tv);
      if (charmLevelTv == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.couple_iv;
      ImageView coupleIv = ViewBindings.findChildViewById(rootView, R.id.couple_iv);
      if (coupleIv == null) {
        break missingId;
      }

      id = R.id.couple_level_tv;
      TextView coupleLevelTv = ViewBindings.findChildViewById(rootView, R.id.couple_level_tv);
      if (coupleLevelTv == null) {
        break missingId;
      }

      id = R.id.couple_rl;
      RelativeLayout coupleRl = ViewBindings.findChildViewById(rootView, R.id.couple_rl);
      if (coupleRl == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = ViewBindings.findChildViewById(rootView, R.id.familyAvatarDecorate);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.familyContainer;
      LinearLayoutCompat familyContainer = ViewBindings.findChildViewById(rootView, R.id.familyContainer);
      if (familyContainer == null) {
        break missingId;
      }

      id = R.id.familyLabel;
      AppCompatTextView familyLabel = ViewBindings.findChildViewById(rootView, R.id.familyLabel);
      if (familyLabel == null) {
        break missingId;
      }

      id = R.id.fans_num_ll;
      ConstraintLayout fansNumLl = ViewBindings.findChildViewById(rootView, R.id.fans_num_ll);
      if (fansNumLl == null) {
        break missingId;
      }

      id = R.id.gift_wall_ll;
      ConstraintLayout giftWallLl = ViewBindings.findChildViewById(rootView, R.id.gift_wall_ll);
      if (giftWallLl == null) {
        break missingId;
      }

      id = R.id.giftWallTitle;
      TextView giftWallTitle = ViewBindings.findChildViewById(rootView, R.id.giftWallTitle);
      if (giftWallTitle == null) {
        break missingId;
      }

      id = R.id.goLiveRoomBtn;
      RadiusTextView goLiveRoomBtn = ViewBindings.findChildViewById(rootView, R.id.goLiveRoomBtn);
      if (goLiveRoomBtn == null) {
        break missingId;
      }

      // The lookup order is fixed. If both goLiveRoomBtn and goLantaRenBtn were missing, the
      // exception would name goLiveRoomBtn, because it is checked first.
      id = R.id.goLantaRenBtn;
      RadiusTextView goLantaRenBtn = ViewBindings.findChildViewById(rootView, R.id.goLantaRenBtn);
      if (goLantaRenBtn == null) {
        break missingId;
      }

      id = R.id.guardLayout;
      ConstraintLayout guardLayout = ViewBindings.findChildViewById(rootView, R.id.guardLayout);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.introduceContentTv;
      TextView introduceContentTv = ViewBindings.findChildViewById(rootView, R.id.introduceContentTv);
      if (introduceContentTv == null) {
        break missingId;
      }

      id = R.id.introduceIv;
      AppCompatImageView introduceIv = ViewBindings.findChildViewById(rootView, R.id.introduceIv);
      if (introduceIv == null) {
        break missingId;
      }

      id = R.id.introduceLayout;
      ConstraintLayout introduceLayout = ViewBindings.findChildViewById(rootView, R.id.introduceLayout);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.introduceTitleTv;
      TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, R.id.introduceTitleTv);
      if (introduceTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, R.id.iv_age);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_drill_small_icon;
      ImageView ivDrillSmallIcon = ViewBindings.findChildViewById(rootView, R.id.iv_drill_small_icon);
      if (ivDrillSmallIcon == null) {
        break missingId;
      }

      id = R.id.ivFamilyBg;
      ImageView ivFamilyBg = ViewBindings.findChildViewById(rootView, R.id.ivFamilyBg);
      if (ivFamilyBg == null) {
        break missingId;
      }

      id = R.id.ivGuardHead;
      ImageView ivGuardHead = ViewBindings.findChildViewById(rootView, R.id.ivGuardHead);
      if (ivGuardHead == null) {
        break missingId;
      }

      id = R.id.ivGuardTag;
      ImageView ivGuardTag = ViewBindings.findChildViewById(rootView, R.id.ivGuardTag);
      if (ivGuardTag == null) {
        break missingId;
      }

      // ivMadel and iv_medal are checked one after the other. Each has its own null check, so
      // either can be the one reported.
      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, R.id.ivMadel);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, R.id.iv_medal);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_stealth;
      ImageView ivStealth = ViewBindings.findChildViewById(rootView, R.id.iv_stealth);
      if (ivStealth == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVoiceCover;
      ImageView ivVoiceCover = ViewBindings.findChildViewById(rootView, R.id.ivVoiceCover);
      if (ivVoiceCover == null) {
        break missingId;
      }

      // The variable type here is TextView, matching the field, so the view with this id must be a
      // TextView or a subclass of it.
      id = R.id.ivLantaRenName;
      TextView ivLantaRenName = ViewBindings.findChildViewById(rootView, R.id.ivLantaRenName);
      if (ivLantaRenName == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // The level child is checked for presence like the others. It is fetched as a plain View
      // because only the nested binding needs its concrete type.
      id = R.id.level;
      // Typed as View so that any class of included root is accepted here;
      // ComponentFamilyLevelBinding.bind then applies its own expectations.
      View level = ViewBindings.findChildViewById(rootView, R.id.level);
      if (level == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this pass. A child missing inside the included
      // layout throws from that call, before the ids after level here are checked.
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      // Groups are found by id like ordinary views, so a Group missing from the layout is reported
      // the same way as any other view.
      id = R.id.liveGroup;
      Group liveGroup = ViewBindings.findChildViewById(rootView, R.id.liveGroup);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.liveLevelTv;
      TextView liveLevelTv = ViewBindings.findChildViewById(rootView, R.id.liveLevelTv);
      if (liveLevelTv == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, R.id.ll_age);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      ConstraintLayout llDynamic = ViewBindings.findChildViewById(rootView, R.id.llDynamic);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.lv_ll;
      ConstraintLayout lvLl = ViewBindings.findChildViewById(rootView, R.id.lv_ll);
      if (lvLl == null) {
        break missingId;
      }

      id = R.id.medal_wall_ll;
      ConstraintLayout medalWallLl = ViewBindings.findChildViewById(rootView, R.id.medal_wall_ll);
      if (medalWallLl == null) {
        break missingId;
      }

      id = R.id.mobileAuthImage;
      AppCompatImageView mobileAuthImage = ViewBindings.findChildViewById(rootView, R.id.mobileAuthImage);
      if (mobileAuthImage == null) {
        break missingId;
      }

      id = R.id.mobileAuthStatusImage;
      AppCompatImageView mobileAuthStatusImage = ViewBindings.findChildViewById(rootView, R.id.mobileAuthStatusImage);
      if (mobileAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.mobileAuthText;
      AppCompatTextView mobileAuthText = ViewBindings.findChildViewById(rootView, R.id.mobileAuthText);
      if (mobileAuthText == null) {
        break missingId;
      }

      id = R.id.mobileNameLayout;
      ConstraintLayout mobileNameLayout = ViewBindings.findChildViewById(rootView, R.id.mobileNameLayout);
      if (mobileNameLayout == null) {
        break missingId;
      }

      id = R.id.nameAuthImage;
      AppCompatImageView nameAuthImage = ViewBindings.findChildViewById(rootView, R.id.nameAuthImage);
      if (nameAuthImage == null) {
        break missingId;
      }

      id = R.id.nameAuthStatusImage;
      AppCompatImageView nameAuthStatusImage = ViewBindings.findChildViewById(rootView, R.id.nameAuthStatusImage);
      if (nameAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.nameAuthText;
      AppCompatTextView nameAuthText = ViewBindings.findChildViewById(rootView, R.id.nameAuthText);
      if (nameAuthText == null) {
        break missingId;
      }

      id = R.id.online_state_tv;
      TextView onlineStateTv = ViewBindings.findChildViewById(rootView, R.id.online_state_tv);
      if (onlineStateTv == null) {
        break missingId;
      }

      id = R.id.rcvDynamic;
      RecyclerView rcvDynamic = ViewBindings.findChildViewById(rootView, R.id.rcvDynamic);
      if (rcvDynamic == null) {
        break missingId;
      }

      id = R.id.rich_level_ll;
      ConstraintLayout richLevelLl = ViewBindings.findChildViewById(rootView, R.id.rich_level_ll);
      if (richLevelLl == null) {
        break missingId;
      }

      id = R.id.rich_level_tv;
      TextView richLevelTv = ViewBindings.findChildViewById(rootView, R.id.rich_level_tv);
      if (richLevelTv == null) {
        break missingId;
      }

      id = R.id.stroke_iv;
      ShapeableImageView strokeIv = ViewBindings.findChildViewById(rootView, R.id.stroke_iv);
      if (strokeIv == null) {
        break missingId;
      }

      id = R.id.target_user_head_iv;
      ImageView targetUserHeadIv = ViewBindings.findChildViewById(rootView, R.id.target_user_head_iv);
      if (targetUserHeadIv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDynamicNum;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, R.id.tvDynamicNum);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, R.id.tv_fans_num);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvGiftWallNum;
      TextView tvGiftWallNum = ViewBindings.findChildViewById(rootView, R.id.tvGiftWallNum);
      if (tvGiftWallNum == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, R.id.tvHeight);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_medal_wall;
      TextView tvMedalWall = ViewBindings.findChildViewById(rootView, R.id.tv_medal_wall);
      if (tvMedalWall == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, R.id.tv_official);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_real_person;
      TextView tvRealPerson = ViewBindings.findChildViewById(rootView, R.id.tv_real_person);
      if (tvRealPerson == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, R.id.tv_zodiac);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verify_tip_tv;
      TextView verifyTipTv = ViewBindings.findChildViewById(rootView, R.id.verify_tip_tv);
      if (verifyTipTv == null) {
        break missingId;
      }

      // view1 is fetched as plain View, so any view class in the layout satisfies this lookup.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RadiusTextView view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RadiusTextView view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.voiceGroup;
      Group voiceGroup = ViewBindings.findChildViewById(rootView, R.id.voiceGroup);
      if (voiceGroup == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local needed by the constructor is non-null.
      id = R.id.voiceSvga;
      SVGAImageView voiceSvga = ViewBindings.findChildViewById(rootView, R.id.voiceSvga);
      if (voiceSvga == null) {
        break missingId;
      }

      // Reached only when every check passed. The cast of rootView to ConstraintLayout happens
      // here, after all lookups, so a root of another class still passes the lookups and fails
      // only at this cast.
      return new LayoutUserDetailsInfoV2Binding((ConstraintLayout) rootView, authImageLayout,
          authLayout, authNameLayout, authTextTitle, avatar, avatarAuthImage, avatarAuthStatusImage,
          avatarAuthText, beCoupleIv, charmLevelLl, charmLevelTv, content, coupleIv, coupleLevelTv,
          coupleRl, familyAvatarDecorate, familyContainer, familyLabel, fansNumLl, giftWallLl,
          giftWallTitle, goLiveRoomBtn, goLantaRenBtn, guardLayout, imageView2, introduceContentTv,
          introduceIv, introduceLayout, introduceTitleTv, ivAge, ivDrillSmallIcon, ivFamilyBg,
          ivGuardHead, ivGuardTag, ivMadel, ivMedal, ivStealth, ivVip, ivVoiceCover,
          ivLantaRenName, layout, binding_level, liveGroup, liveLevelTv, llAge, llDynamic, lvLl,
          medalWallLl, mobileAuthImage, mobileAuthStatusImage, mobileAuthText, mobileNameLayout,
          nameAuthImage, nameAuthStatusImage, nameAuthText, onlineStateTv, rcvDynamic, richLevelLl,
          richLevelTv, strokeIv, targetUserHeadIv, text1, text2, text3, title, tvAddress, tvAge,
          tvCopy, tvDynamicNum, tvFansNum, tvGiftWallNum, tvHeight, tvMedalWall, tvOfficial,
          tvRealPerson, tvZodiac, userId, userName, verifyTipTv, view1, view2, view3, voiceGroup,
          voiceSvga);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns it
    // into the full resource name, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name in the message, so a layout that lacks
    // a required child fails at bind time rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
