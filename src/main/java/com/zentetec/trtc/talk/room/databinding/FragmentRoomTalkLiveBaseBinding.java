/*
 * Holds typed references to the views of the fragment_room_talk_live_base layout, so callers can
 * reach them without repeated id lookups. Control enters through inflate, which inflates the
 * layout resource and hands its root to bind, or directly through bind when the view was inflated
 * elsewhere. bind looks up every required child id under the root and stops at the first one that
 * is absent, throwing a NullPointerException that names it. Otherwise it passes all found views to
 * the private constructor, which stores them in final fields. Because only bind can call the
 * constructor, every field of a returned binding is non-null and lies inside the tree returned by
 * getRoot.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose one contract is getRoot. Each remaining public final field is a
 * named child, one per id that bind looks up, set once in the constructor and never reassigned.
 * This class registers no listeners and sets no content, so all behaviour is attached by whoever
 * holds the binding.
 */
public final class FragmentRoomTalkLiveBaseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of another type fails there with a ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks. The lookups run in field order, so when several ids are absent, the
   * exception names the earliest one in that order, and this one comes first.
   */
  @NonNull
  public final AppCompatTextView announcementInfo;

  @NonNull
  public final LinearLayoutCompat applyContainer;

  @NonNull
  public final AppCompatTextView applyTv;

  @NonNull
  public final AppCompatTextView audienceCountText;

  @NonNull
  public final ShapeableImageView badgeImage;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * This class does not connect the banner to the indicator below it; any link between the two is
   * made by the caller.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout bottomBarContainer;

  /**
   * Bound as a FrameLayout, not a Button. Any click handling comes from the code using the
   * binding, because nothing here sets a listener.
   */
  @NonNull
  public final FrameLayout btnGift;

  @NonNull
  public final FrameLayout btnMsg;

  @NonNull
  public final AppCompatTextView btnXianShouStrategy;

  @NonNull
  public final FrameLayout closeTagAreaFrameLayout;

  @NonNull
  public final AppCompatTextView familyInfo;

  @NonNull
  public final AppCompatTextView howToPlay;

  @NonNull
  public final CircleIndicator indicatorView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Bound to R.id.iv_gift. View binding turns the snake_case id into this camelCase field name, so
   * search the layout for iv_gift, not ivGift.
   */
  @NonNull
  public final SVGAImageView ivGift;

  @NonNull
  public final ImageView ivMenuMore;

  @NonNull
  public final ImageView ivMythicalDamageRank;

  @NonNull
  public final ImageView ivMythicalHall;

  @NonNull
  public final ImageView ivMythicalRecord;

  @NonNull
  public final AppCompatImageView ivPartyBg;

  /**
   * Bound to R.id.iv_share; the field name is the camelCase form of that id, as with ivGift.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout karaokeJukeboxContainer;

  @NonNull
  public final FrameLayout karaokeSingingContainer;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView likeBtn;

  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final FrameLayout middleHighSeatContainer;

  @NonNull
  public final FrameLayout middleSeatContainer;

  @NonNull
  public final ConstraintLayout monsterContainer;

  @NonNull
  public final AppCompatImageView monsterGotGiftView;

  @NonNull
  public final AppCompatImageView monsterGrayView;

  @NonNull
  public final ProgressBar monsterHitPoints;

  /**
   * A ConstraintLayout Group is a helper that lays out nothing itself. Changing its visibility
   * applies to the views it references in the layout, so toggling this field can show or hide
   * views that are bound through other fields.
   */
  @NonNull
  public final Group monsterPanel;

  @NonNull
  public final AnimView monsterView;

  @NonNull
  public final LinearLayout mythicalActionContainer;

  /**
   * Typed as plain View, so the binding offers only View's methods here. Any View subclass
   * declared under this id passes the lookup.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final FrameLayout notifyOpenContainer;

  @NonNull
  public final ConstraintLayout onLinePanel;

  /**
   * Only the view is bound here. This class attaches no adapter, so the list shows nothing until
   * the caller sets one up.
   */
  @NonNull
  public final RecyclerView onlineMemberRecyclerList;

  @NonNull
  public final AppCompatImageView openMric;

  @NonNull
  public final AppCompatTextView relationShipItem;

  @NonNull
  public final ShapeableImageView roomOwnerAvatar;

  @NonNull
  public final ImageView roomOwnerFancyIcon;

  @NonNull
  public final AppCompatTextView roomOwnerFancyNumber;

  @NonNull
  public final AppCompatTextView roomOwnerId;

  @NonNull
  public final LinearLayout roomOwnerIdRow;

  @NonNull
  public final ConstraintLayout roomOwnerInfoPanel;

  @NonNull
  public final AppCompatTextView roomOwnerName;

  /**
   * A Space draws nothing and only takes up layout bounds. It is still a required id, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final FrameLayout stageContainer;

  /**
   * Like navigationBar, typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView takeSeat;

  @NonNull
  public final FrameLayout talkChatSeatPanelContainer;

  /**
   * A custom view class from this module. The generic lookup casts to it, so the layout must
   * declare this class or a subclass under the id, or bind fails with ClassCastException.
   */
  @NonNull
  public final TalkPartyFunView talkPartyFunView;

  @NonNull
  public final RadiusTextView tvCloseMonster;

  @NonNull
  public final RadiusTextView tvGiftFlag;

  @NonNull
  public final AppCompatTextView tvMonsterCooldown;

  @NonNull
  public final RadiusTextView tvUnread;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded. The
   * parameters come in the same order as the fields and as the lookups in bind.
   */
  private FragmentRoomTalkLiveBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView announcementInfo, @NonNull LinearLayoutCompat applyContainer,
      @NonNull AppCompatTextView applyTv, @NonNull AppCompatTextView audienceCountText,
      @NonNull ShapeableImageView badgeImage, @NonNull LinearLayout bannerLayout,
      @NonNull Banner bannerView, @NonNull LinearLayout bottomBarContainer,
      @NonNull FrameLayout btnGift, @NonNull FrameLayout btnMsg,
      @NonNull AppCompatTextView btnXianShouStrategy, @NonNull FrameLayout closeTagAreaFrameLayout,
      @NonNull AppCompatTextView familyInfo, @NonNull AppCompatTextView howToPlay,
      @NonNull CircleIndicator indicatorView, @NonNull AppCompatImageView ivClose,
      @NonNull SVGAImageView ivGift, @NonNull ImageView ivMenuMore,
      @NonNull ImageView ivMythicalDamageRank, @NonNull ImageView ivMythicalHall,
      @NonNull ImageView ivMythicalRecord, @NonNull AppCompatImageView ivPartyBg,
      @NonNull ImageView ivShare, @NonNull FrameLayout karaokeJukeboxContainer,
      @NonNull FrameLayout karaokeSingingContainer, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView likeBtn, @NonNull AppCompatTextView likeNum,
      @NonNull FrameLayout middleHighSeatContainer, @NonNull FrameLayout middleSeatContainer,
      @NonNull ConstraintLayout monsterContainer, @NonNull AppCompatImageView monsterGotGiftView,
      @NonNull AppCompatImageView monsterGrayView, @NonNull ProgressBar monsterHitPoints,
      @NonNull Group monsterPanel, @NonNull AnimView monsterView,
      @NonNull LinearLayout mythicalActionContainer, @NonNull View navigationBar,
      @NonNull FrameLayout notifyOpenContainer, @NonNull ConstraintLayout onLinePanel,
      @NonNull RecyclerView onlineMemberRecyclerList, @NonNull AppCompatImageView openMric,
      @NonNull AppCompatTextView relationShipItem, @NonNull ShapeableImageView roomOwnerAvatar,
      @NonNull ImageView roomOwnerFancyIcon, @NonNull AppCompatTextView roomOwnerFancyNumber,
      @NonNull AppCompatTextView roomOwnerId, @NonNull LinearLayout roomOwnerIdRow,
      @NonNull ConstraintLayout roomOwnerInfoPanel, @NonNull AppCompatTextView roomOwnerName,
      @NonNull Space spaceTop, @NonNull FrameLayout stageContainer, @NonNull View statusBar,
      @NonNull AppCompatTextView takeSeat, @NonNull FrameLayout talkChatSeatPanelContainer,
      @NonNull TalkPartyFunView talkPartyFunView, @NonNull RadiusTextView tvCloseMonster,
      @NonNull RadiusTextView tvGiftFlag, @NonNull AppCompatTextView tvMonsterCooldown,
      @NonNull RadiusTextView tvUnread) {
    // Plain assignments with no checks of their own. The @NonNull guarantee on every field rests
    // on bind having broken out on every null before reaching the constructor.
    this.rootView = rootView;
    this.announcementInfo = announcementInfo;
    this.applyContainer = applyContainer;
    this.applyTv = applyTv;
    this.audienceCountText = audienceCountText;
    this.badgeImage = badgeImage;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.bottomBarContainer = bottomBarContainer;
    this.btnGift = btnGift;
    this.btnMsg = btnMsg;
    this.btnXianShouStrategy = btnXianShouStrategy;
    this.closeTagAreaFrameLayout = closeTagAreaFrameLayout;
    this.familyInfo = familyInfo;
    this.howToPlay = howToPlay;
    this.indicatorView = indicatorView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivMenuMore = ivMenuMore;
    this.ivMythicalDamageRank = ivMythicalDamageRank;
    this.ivMythicalHall = ivMythicalHall;
    this.ivMythicalRecord = ivMythicalRecord;
    this.ivPartyBg = ivPartyBg;
    this.ivShare = ivShare;
    this.karaokeJukeboxContainer = karaokeJukeboxContainer;
    this.karaokeSingingContainer = karaokeSingingContainer;
    this.layout = layout;
    this.likeBtn = likeBtn;
    this.likeNum = likeNum;
    this.middleHighSeatContainer = middleHighSeatContainer;
    this.middleSeatContainer = middleSeatContainer;
    this.monsterContainer = monsterContainer;
    this.monsterGotGiftView = monsterGotGiftView;
    this.monsterGrayView = monsterGrayView;
    this.monsterHitPoints = monsterHitPoints;
    this.monsterPanel = monsterPanel;
    this.monsterView = monsterView;
    this.mythicalActionContainer = mythicalActionContainer;
    this.navigationBar = navigationBar;
    this.notifyOpenContainer = notifyOpenContainer;
    this.onLinePanel = onLinePanel;
    this.onlineMemberRecyclerList = onlineMemberRecyclerList;
    this.openMric = openMric;
    this.relationShipItem = relationShipItem;
    this.roomOwnerAvatar = roomOwnerAvatar;
    this.roomOwnerFancyIcon = roomOwnerFancyIcon;
    this.roomOwnerFancyNumber = roomOwnerFancyNumber;
    this.roomOwnerId = roomOwnerId;
    this.roomOwnerIdRow = roomOwnerIdRow;
    this.roomOwnerInfoPanel = roomOwnerInfoPanel;
    this.roomOwnerName = roomOwnerName;
    this.spaceTop = spaceTop;
    this.stageContainer = stageContainer;
    this.statusBar = statusBar;
    this.takeSeat = takeSeat;
    this.talkChatSeatPanelContainer = talkChatSeatPanelContainer;
    this.talkPartyFunView = talkPartyFunView;
    this.tvCloseMonster = tvCloseMonster;
    this.tvGiftFlag = tvGiftFlag;
    this.tvMonsterCooldown = tvMonsterCooldown;
    this.tvUnread = tvUnread;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a parent. Even after inflate with
   * attachToParent true, this is the inflated layout root, and the parent it was added to is not
   * stored anywhere in the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment. Without a parent, LayoutInflater has
   * nothing to build the root's LayoutParams from, so the root's layout_ attributes take effect
   * only once the caller adds the view to a container.
   */
  @NonNull
  public static FragmentRoomTalkLiveBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent is dereferenced for
   * addView, so a null parent throws before bind runs.
   */
  @NonNull
  public static FragmentRoomTalkLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, even when attachToParent is true. With a
    // non-null parent it still uses that parent to create the root's LayoutParams, and it returns
    // the inflated root itself rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_room_talk_live_base, parent, false);
    // Attaching by hand after inflation keeps the bound view as the layout root. For example,
    // inflate(inflater, container, true) adds root as container's last child, then binds root, not
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails, the exception is thrown while the inflated
    // tree is already a child of parent.
    return bind(root);
  }

  /**
   * Works on a view inflated by any means, such as one a fragment already created. The view must
   * itself be a ConstraintLayout and must contain every id looked up below; extra views in the
   * tree are ignored.
   */
  @NonNull
  public static FragmentRoomTalkLiveBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block gives a single exit for every failure. Each failed lookup breaks out with
    // id still holding the id that failed, while full success returns from inside the block, so
    // the code after the block runs only on failure.
    missingId: {
      // One id variable is reassigned before each lookup instead of keeping separate constants,
      // because the error path after the block reads only this variable to name the missing view.
      id = R.id.announcementInfo;
      // findChildViewById is generic, so its result is cast to the local's declared type. If the
      // layout puts a different view class under this id, the assignment throws ClassCastException
      // instead of producing null, and the missing-id path is never reached.
      AppCompatTextView announcementInfo = ViewBindings.findChildViewById(rootView, id);
      if (announcementInfo == null) {
        break missingId;
      }

      id = R.id.applyContainer;
      LinearLayoutCompat applyContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyContainer == null) {
        break missingId;
      }

      id = R.id.applyTv;
      AppCompatTextView applyTv = ViewBindings.findChildViewById(rootView, id);
      // Example: if announcementInfo and applyContainer are present but applyTv is not, the first
      // two checks pass, id is set to R.id.applyTv, and this break leaves the block with that
      // value. The message then names applyTv, even if later ids are missing too.
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.audienceCountText;
      AppCompatTextView audienceCountText = ViewBindings.findChildViewById(rootView, id);
      if (audienceCountText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomBarContainer;
      LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.btnGift;
      FrameLayout btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnMsg;
      FrameLayout btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btnXianShouStrategy;
      AppCompatTextView btnXianShouStrategy = ViewBindings.findChildViewById(rootView, id);
      if (btnXianShouStrategy == null) {
        break missingId;
      }

      id = R.id.closeTagAreaFrameLayout;
      FrameLayout closeTagAreaFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeTagAreaFrameLayout == null) {
        break missingId;
      }

      id = R.id.familyInfo;
      AppCompatTextView familyInfo = ViewBindings.findChildViewById(rootView, id);
      if (familyInfo == null) {
        break missingId;
      }

      id = R.id.howToPlay;
      AppCompatTextView howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      CircleIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      SVGAImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivMenuMore;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.ivMythicalDamageRank;
      ImageView ivMythicalDamageRank = ViewBindings.findChildViewById(rootView, id);
      if (ivMythicalDamageRank == null) {
        break missingId;
      }

      id = R.id.ivMythicalHall;
      ImageView ivMythicalHall = ViewBindings.findChildViewById(rootView, id);
      if (ivMythicalHall == null) {
        break missingId;
      }

      id = R.id.ivMythicalRecord;
      ImageView ivMythicalRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMythicalRecord == null) {
        break missingId;
      }

      id = R.id.ivPartyBg;
      AppCompatImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.karaokeJukeboxContainer;
      FrameLayout karaokeJukeboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (karaokeJukeboxContainer == null) {
        break missingId;
      }

      id = R.id.karaokeSingingContainer;
      FrameLayout karaokeSingingContainer = ViewBindings.findChildViewById(rootView, id);
      if (karaokeSingingContainer == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      AppCompatTextView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeNum;
      AppCompatTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.middleHighSeatContainer;
      FrameLayout middleHighSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleHighSeatContainer == null) {
        break missingId;
      }

      id = R.id.middleSeatContainer;
      FrameLayout middleSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleSeatContainer == null) {
        break missingId;
      }

      id = R.id.monsterContainer;
      ConstraintLayout monsterContainer = ViewBindings.findChildViewById(rootView, id);
      if (monsterContainer == null) {
        break missingId;
      }

      id = R.id.monsterGotGiftView;
      AppCompatImageView monsterGotGiftView = ViewBindings.findChildViewById(rootView, id);
      if (monsterGotGiftView == null) {
        break missingId;
      }

      id = R.id.monsterGrayView;
      AppCompatImageView monsterGrayView = ViewBindings.findChildViewById(rootView, id);
      if (monsterGrayView == null) {
        break missingId;
      }

      id = R.id.monsterHitPoints;
      ProgressBar monsterHitPoints = ViewBindings.findChildViewById(rootView, id);
      if (monsterHitPoints == null) {
        break missingId;
      }

      // A Group is a View subclass, so it is found by id like any other child, even though it has
      // no children of its own.
      id = R.id.monsterPanel;
      Group monsterPanel = ViewBindings.findChildViewById(rootView, id);
      if (monsterPanel == null) {
        break missingId;
      }

      id = R.id.monsterView;
      AnimView monsterView = ViewBindings.findChildViewById(rootView, id);
      if (monsterView == null) {
        break missingId;
      }

      id = R.id.mythicalActionContainer;
      LinearLayout mythicalActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mythicalActionContainer == null) {
        break missingId;
      }

      // The local is typed View, so a present id always casts; only an id absent from the tree can
      // fail this check.
      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.notifyOpenContainer;
      FrameLayout notifyOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyOpenContainer == null) {
        break missingId;
      }

      id = R.id.onLinePanel;
      ConstraintLayout onLinePanel = ViewBindings.findChildViewById(rootView, id);
      if (onLinePanel == null) {
        break missingId;
      }

      id = R.id.onlineMemberRecyclerList;
      RecyclerView onlineMemberRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (onlineMemberRecyclerList == null) {
        break missingId;
      }

      id = R.id.openMric;
      AppCompatImageView openMric = ViewBindings.findChildViewById(rootView, id);
      if (openMric == null) {
        break missingId;
      }

      id = R.id.relationShipItem;
      AppCompatTextView relationShipItem = ViewBindings.findChildViewById(rootView, id);
      if (relationShipItem == null) {
        break missingId;
      }

      id = R.id.roomOwnerAvatar;
      ShapeableImageView roomOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.roomOwnerFancyIcon;
      ImageView roomOwnerFancyIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerFancyIcon == null) {
        break missingId;
      }

      id = R.id.roomOwnerFancyNumber;
      AppCompatTextView roomOwnerFancyNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerFancyNumber == null) {
        break missingId;
      }

      id = R.id.roomOwnerId;
      AppCompatTextView roomOwnerId = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerId == null) {
        break missingId;
      }

      id = R.id.roomOwnerIdRow;
      LinearLayout roomOwnerIdRow = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerIdRow == null) {
        break missingId;
      }

      id = R.id.roomOwnerInfoPanel;
      ConstraintLayout roomOwnerInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerInfoPanel == null) {
        break missingId;
      }

      id = R.id.roomOwnerName;
      AppCompatTextView roomOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerName == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.stageContainer;
      FrameLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.takeSeat;
      AppCompatTextView takeSeat = ViewBindings.findChildViewById(rootView, id);
      if (takeSeat == null) {
        break missingId;
      }

      id = R.id.talkChatSeatPanelContainer;
      FrameLayout talkChatSeatPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (talkChatSeatPanelContainer == null) {
        break missingId;
      }

      id = R.id.talkPartyFunView;
      TalkPartyFunView talkPartyFunView = ViewBindings.findChildViewById(rootView, id);
      if (talkPartyFunView == null) {
        break missingId;
      }

      id = R.id.tvCloseMonster;
      RadiusTextView tvCloseMonster = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMonster == null) {
        break missingId;
      }

      id = R.id.tvGiftFlag;
      RadiusTextView tvGiftFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFlag == null) {
        break missingId;
      }

      id = R.id.tvMonsterCooldown;
      AppCompatTextView tvMonsterCooldown = ViewBindings.findChildViewById(rootView, id);
      if (tvMonsterCooldown == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      RadiusTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      // Passing this last check means every id was found. None of the lookups is optional, so a
      // child absent anywhere in the list ends the bind with an exception.
      if (tvUnread == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has succeeded. A root
      // that is not a ConstraintLayout therefore raises ClassCastException rather than the
      // missing-view exception, and does so only when all children are present.
      return new FragmentRoomTalkLiveBaseBinding((ConstraintLayout) rootView, announcementInfo,
          applyContainer, applyTv, audienceCountText, badgeImage, bannerLayout, bannerView,
          bottomBarContainer, btnGift, btnMsg, btnXianShouStrategy, closeTagAreaFrameLayout,
          familyInfo, howToPlay, indicatorView, ivClose, ivGift, ivMenuMore, ivMythicalDamageRank,
          ivMythicalHall, ivMythicalRecord, ivPartyBg, ivShare, karaokeJukeboxContainer,
          karaokeSingingContainer, layout, likeBtn, likeNum, middleHighSeatContainer,
          middleSeatContainer, monsterContainer, monsterGotGiftView, monsterGrayView,
          monsterHitPoints, monsterPanel, monsterView, mythicalActionContainer, navigationBar,
          notifyOpenContainer, onLinePanel, onlineMemberRecyclerList, openMric, relationShipItem,
          roomOwnerAvatar, roomOwnerFancyIcon, roomOwnerFancyNumber, roomOwnerId, roomOwnerIdRow,
          roomOwnerInfoPanel, roomOwnerName, spaceTop, stageContainer, statusBar, takeSeat,
          talkChatSeatPanelContainer, talkPartyFunView, tvCloseMonster, tvGiftFlag,
          tvMonsterCooldown, tvUnread);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing applyTv gives a message ending in id/applyTv instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need a null check on the binding.
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
