/*
 * Builds a bottom-sheet card that shows one user's profile inside a live, party or voice room and
 * routes the card's buttons to caller-supplied listeners. Callers set the room ids, entry flags
 * and either a parsed LiveUserCardInfoResponse or its JSON text before the card is shown. onCreate
 * then works out whether the logged-in user is the room's anchor, wires the click handlers and
 * calls bindUserInfo. bindUserInfo fills the levels, decorations, family, fans-group, badge and
 * affinity views and sets the flags that onClick reads later. Most button visibility is decided in
 * bindUserInfo, and later steps there can override earlier ones for the same view.
 */
package com.zy.gamapp.ui.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson;
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView;
import com.zy.gamapp.App;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.base.ResponseCallback;
import com.zy.gamapp.databinding.LiveUserCardDataBinding;
import com.zy.gamapp.dialogs.BaseBottomPopWindow;
import com.zy.gamapp.family.CPDetail;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.family.FamilyDataActivity;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.family.affinity.AffinityHeadView;
import com.zy.gamapp.family.affinity.AffinityOthersRelationDialogFragment;
import com.zy.gamapp.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.gamapp.model.responseBean.BadgeDetailItem;
import com.zy.gamapp.model.responseBean.FamilyRelationRecord;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.network.model.Empty;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.live.bean.FamilyMember;
import com.zy.gamapp.ui.live.bean.FamilyMemberPosition;
import com.zy.gamapp.ui.live.bean.FansMember;
import com.zy.gamapp.ui.live.bean.LiveRoom;
import com.zy.gamapp.ui.live.bean.LiveUserCardInfoResponse;
import com.zy.gamapp.ui.live.LiveRoomHelper;
import com.zy.gamapp.ui.mine.giftwall.GiftWallActivity;
import com.zy.gamapp.ui.mine.medalwall.MedalWallDetailActivity;
import com.zy.gamapp.ui.mine.medalwall.MedalWallGalleryActivity;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.widgets.NearbyImageView;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.bean.DressUp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import click.ThrottleClickListener;

/**
 * Bottom popup bound to LiveUserCardDataBinding; it acts as its own click listener for most card
 * views, so onClick dispatches on the view id.
 */
public class LiveUserCardDialog extends BaseBottomPopWindow<LiveUserCardDataBinding,Object> implements View.OnClickListener{
    public static String TAG = "LiveUserCardDialog";
    public OnMenuClickListener menuClickListener;
    public OnGiftClickListener giftClickListener;
    /**
     * Id of the room the card was opened in; set by the caller and not read by the card's own
     * code.
     */
    public String liveId;
    /**
     * User the card describes; its id goes to every listener callback, to the clipboard copy and
     * to the detail, gift-wall and medal pages.
     */
    public String toUserId;
    /**
     * Room anchor's id; onCreate compares it with the logged-in user's id, so it must be set
     * before the card is shown.
     */
    public String anchorId;
    public String nickName;
    public String fansName;

    public String anchorName;
    public String anchorHeadUrl;
    /**
     * Viewer's own fans-group status from getMyFansStatus, passed as-is to onFansGroupClick.
     */
    public int fansStatus;
    public String giftWallText;
    public String avatarUrl;
    /**
     * Set by the caller; when true, onCreate hides the bottom bar and the more button, and a head
     * tap does nothing.
     */
    public boolean isSelf;
    public boolean isLiked;
    public boolean isPkAnchor;
    public boolean isPkMember;
    public boolean isRankLiver;
    /**
     * Mute and blacklist values from the room data; onMoreClick receives the first as-is and the
     * second as true only when it equals 1.
     */
    public int forbidMsgStatus;
    public int blackStatus;
    /**
     * isUserManager says whether the shown user is a room manager; isMyUserManager says whether
     * the viewer may manage, which is also forced true at full-card level 7 or more.
     */
    public boolean isUserManager;
    public boolean isMyUserManager;
    /**
     * True when the logged-in user is this room's anchor, worked out in onCreate before
     * bindUserInfo runs, so every visibility rule that reads it sees the final value.
     */
    public boolean isSameUser;
    public boolean isAnchor; // 标记是否是主播
    public boolean isForbid = false; // 是否禁言

    public LiveUserCardInfoResponse liveInfo;
    public String jsonData;
    public List<BadgeDetailItem> badgeList;

    /**
     * Family position level of the shown user; stays -1 unless the family entry path finds a
     * family member record.
     */
    public int positionLevel = -1; // 默认空数据
    /**
     * Marker read from the family member record; a value of 0 or more shows the "new member" label
     * when the position name is empty.
     */
    public int newMemberMark = 0;
    /**
     * Read only in the party branch of bindUserInfo to show or hide the invite panel, so it must
     * be changed before onCreate.
     */
    public boolean partyInviteEnabled = true;


    public boolean isFamilyMember = false;
    /**
     * Entry flags choose which branch of bindUserInfo runs: partyEntry wins over familyEntry, and
     * lantaRenEntry changes how head, family and go-to-room taps behave.
     */
    public boolean familyEntry = false;

    public boolean partyEntry = false; // 聚会入口标识
    public boolean lantaRenEntry = false; // 语聊房入口标识
    public Family family;
    /**
     * Set from the response; with isSameUser it decides whether the family area shows the invite
     * panel and whether a tap on it sends an invite.
     */
    public boolean hasFamilyInvite;
    /**
     * Created lazily by inviteToFamily on first use and then reused.
     */
    public FamilyViewModel familyViewModel;
    /**
     * Copy of the base class's dataBinding, taken in onCreate; every view access goes through it,
     * so nothing that touches views may run before onCreate.
     */
    public LiveUserCardDataBinding mBinding;

    public LiveUserCardDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * These setters only store values; onCreate and bindUserInfo read them, so they must all be
     * called before the card is shown.
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setOnGiftClickListener(OnGiftClickListener listener) {
        this.giftClickListener = listener;
    }

    public void setLiveData(LiveUserCardInfoResponse liveInfo) {
        this.liveInfo = liveInfo;
    }

    public void setData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setPKAnchor(boolean isPkAnchor) {
        this.isPkAnchor = isPkAnchor;
    }

    public void setRankLiver(boolean isRankLiver) {
        this.isRankLiver = isRankLiver;
    }

    public void setPKMember(boolean isPkMember) {
        this.isPkMember = isPkMember;
    }

    public void setFamilyEntry(boolean familyEntry) {
        this.familyEntry = familyEntry;
    }

    public void setPartyEntry(boolean partyEntry) { this.partyEntry = partyEntry; }
    public void setLantaRenEntry(boolean isVoice) { this.lantaRenEntry = isVoice; }


    /**
     * Fills the card from one response in a fixed order: gift wall, manager flag, link-user
     * buttons and badges, then room profile data, then family, fans group, chat square, and last
     * the party or family entry branch. Later steps can overwrite earlier visibility choices, so
     * moving a block changes which rule wins. The family entry branch returns early when the user
     * has no family member record, which skips the position labels and its gift/follow swap.
     */
    public void bindUserInfo(LiveUserCardInfoResponse liveInfo) {
        FamilyMember familyMember = null;
        LiveRoom liveRoom = null;
        FansMember fansMember = null;
        CPDetail cpEquityNickList = null;
        int gender = 0;

        ArrayList<DressUp> resourceList = null;
        if (liveInfo != null) {
            ArrayList<FamilyRelationRecord> familyRelationRecordList = liveInfo.getIrRecordList();
            setAffinityView(familyRelationRecordList);
            liveRoom = liveInfo.getLiveRoom();
            fansMember = liveRoom.getFansMember();
            cpEquityNickList = liveInfo.getCpEquityNick();
            int giftWallAllNum = liveInfo.getGiftWallAllNum();
            int giftWallLightNum = liveInfo.getGiftWallLightNum();
            // Shown as lit over total, so 5 lit of 20 reads "5/20".
            giftWallText = giftWallLightNum + "/" + giftWallAllNum;
            mBinding.giftWall.setText(giftWallText);
            boolean hideGiftWall = liveInfo.getHideGiftWall();
            if (hideGiftWall) {
                mBinding.giftWallLayout.setVisibility(View.GONE);
            } else {
                mBinding.giftWallLayout.setVisibility(View.VISIBLE);
            }
            isMyUserManager = liveInfo.getMyUserManager();
            // A full-card level of 7 or more grants the manager menu whatever the response says.
            if (AppRuntimeKt.getCurrentUserExt().getFullCardLevel() >= 7) {
                isMyUserManager = true;
            }

            // For a link-mic user, the room anchor sees the follow button instead of send-gift;
            // any other viewer, unless the card is for a PK anchor, sees send-gift instead of
            // follow. Non-link users keep the layout's default.
            if (liveInfo.isLinkUser() && isSameUser) {
                mBinding.sendGift.setVisibility(View.GONE);
                mBinding.followLl.setVisibility(View.VISIBLE);
            } else if (liveInfo.isLinkUser() && !isPkAnchor) {
                mBinding.sendGift.setVisibility(View.VISIBLE);
                mBinding.followLl.setVisibility(View.GONE);
            }

            setupBadges(liveInfo.getBadgeCount(), liveInfo.getWornBadges());
        }
        if (liveRoom != null) {
            familyMember = liveRoom.getFamilyMember();
            int age = liveRoom.getAge();
            gender = liveRoom.getUserGender();
            String address = liveRoom.getLocation();
            //水晶等级
            int userLevel = liveRoom.getCrystalLevel();
            // The crystal icon is shown only for levels from 1 up to the highest level the drill
            // resource helper knows; 0 or out-of-range levels hide it.
            if (userLevel >= 1 && userLevel <= DrillResUtils.INSTANCE.getMaxLevel()) {
                DrillResUtils.INSTANCE.showDrillSmallIcon(getContext(), mBinding.ivDrillSmallIcon, userLevel);
                mBinding.ivDrillSmallIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivDrillSmallIcon.setVisibility(View.GONE);
            }
            String desc;
            // Builds the gender/age/location line; for gender 2, age 24 and location "X" it
            // becomes "女 | 24岁 | X", while gender 0 with location "X" gives just "X" because the
            // age is only added after a gender text.
            if (gender == 2) {
                desc = "女";
            } else if (gender == 1) {
                desc = "男";
            } else {
                desc = "";
            }

            if (!TextUtils.isEmpty(desc)) {
                if (age != 0) {
                    desc += " | " + age + "岁";
                }
            }
            // The separator is only added when both parts exist; gender 1 with age 0 and an empty
            // location stays "男".
            if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(address)) {
                desc += " | " + address;
            } else {
                desc += address;
            }
            mBinding.ageTv.setText(desc);
            mBinding.anchorLevelTv.setLevel(liveRoom.getExpLevel());
            //豪气等级
            int richLevel = liveRoom.getRichLevel();
            // The helper returns the view to style for this rich level; only the digits in "豪气等级N"
            // are colored white through the span helper.
            TextView richLevelTv = TextViewUtils.getRichLevel(mBinding.richLevelTv, richLevel);
            String levelValue = String.valueOf(richLevel);
            String leftText = "豪气等级" + levelValue;
            CharSequence richLevelText = ColorTextUtils.setSignalSpanClick(leftText, levelValue, "#FFFFFF", 8, null);
            richLevelTv.setText(richLevelText);
            //粉丝
            String fansNum = String.valueOf(liveRoom.getFansNum());
            mBinding.fansNumTv.setText("粉丝数" + fansNum);

            String levelText = String.valueOf(liveRoom.getCharmLevel());
            mBinding.charmLevelTv.setText("魅力等级" + levelText);

            String userId = liveRoom.getUserId();
            mBinding.userIdTv.setText("ID:" + userId);
            // Room type 2 marks a non-anchor user: the anchor level and anchor label are hidden
            // and isAnchor stays false, which later affects the fans-group rule and the more menu.
            if (liveRoom.getType() == 2) {
                mBinding.anchorLevelTv.setVisibility(View.GONE);
                mBinding.anchorTv.setVisibility(View.GONE);
                isAnchor = false;
            } else {
                mBinding.anchorLevelTv.setVisibility(View.VISIBLE);
                mBinding.anchorTv.setVisibility(View.VISIBLE);
                isAnchor = true;
            }
            //贵族
            int nobleLevel = liveRoom.getNobleCardLevel();
            KtxBridgeKt.bindNobleIcon(mBinding.subIv, nobleLevel);
            //名字颜色
            KtxBridgeKt.bindNobleTextColor(mBinding.userNameTv, nobleLevel, Color.BLACK);
            String name = liveRoom.getNickName();
            // nickName is only replaced by a non-empty server name, so a name set by the caller
            // survives an empty one, although the label still shows what the server sent.
            if (!TextUtils.isEmpty(name)) {
                nickName = name;
            }
            mBinding.userNameTv.setText(name);
            isLiked = liveRoom.isLike();
            // Sets the initial follow look; the followLl branch in onClick toggles between these
            // same two styles.
            if (isLiked) {
                mBinding.followTv.setText("已关注");
                mBinding.followTv.setTextColor(Color.parseColor("#99000000"));
                mBinding.followIv.setVisibility(View.GONE);
            } else {
                mBinding.followTv.setText("关注");
                mBinding.followTv.setTextColor(Color.parseColor("#FB5189"));
                mBinding.followIv.setVisibility(View.VISIBLE);

            }
            avatarUrl = liveRoom.getHeadImgUrl();
            mBinding.headIv.loadAvatar(avatarUrl);
            resourceList = liveRoom.getDecorateResources();
            if (resourceList != null) {
                // Goes through every decoration: type 7 loads a background (SVGA file or PNG
                // image), type 2 plays an avatar frame on the head view, and type 4 shows a title
                // image. Other types are ignored, and a later item of the same type replaces an
                // earlier one.
                for (DressUp dressUp : resourceList) {
                    if (dressUp.getType() == 7) {
                        if (dressUp.getUrl().endsWith(".svga")) {
                            SvgaUtils.loadSvga(dressUp.getUrl(), mBinding.svgaDressBg);
                        }
                        if (dressUp.getUrl().endsWith(".png") || dressUp.getUrl().endsWith(".png")) {
                            loadDressBackground(dressUp.getUrl(),mBinding.ivDressBg);
                        }
                    }
                    if (dressUp.getType() == 2) {
                        mBinding.headIv.play(dressUp.getUrl());
                    }
                    if (dressUp.getType() == 4) {
                        mBinding.ivPersonalityTitles.setVisibility(View.VISIBLE);
                        ImageLoader2.loadImage(getContext(),mBinding.ivPersonalityTitles, dressUp.getUrl());
                    }
                }
            }

            forbidMsgStatus = liveRoom.getForbidMsg();
            blackStatus = liveRoom.getBlack();
            boolean hideLevel = liveRoom.getHideLevel();
            mBinding.charmLevelTv.setVisibility(hideLevel ? View.GONE : View.VISIBLE);
            mBinding.richLevelTv.setVisibility(hideLevel ? View.GONE : View.VISIBLE);
            boolean hideFans = liveRoom.getHideFans();
            mBinding.fansNumTv.setVisibility(hideFans ? View.GONE : View.VISIBLE);
            isUserManager = liveRoom.getUserManager();
            if (isUserManager) {
                mBinding.userManagerTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.userManagerTv.setVisibility(View.GONE);
            }
            boolean wishRuler = liveRoom.getWishRuler();
            mBinding.ivWish.setVisibility(wishRuler?View.VISIBLE:View.GONE);
            // pk期间主播不能@和设置管理
            if ((isPkAnchor || (isRankLiver && isAnchor)) && !isSameUser) {
                mBinding.aiteTaTv.setVisibility(View.GONE);
                mBinding.goLiveRoomTv.setVisibility(View.VISIBLE);
            }
            if (isPkMember || isPkAnchor || isRankLiver) {
                mBinding.aiteTaTv.setVisibility(View.GONE);
            }
            if (isPkAnchor || isPkMember || isRankLiver) {
                mBinding.userManagerTv.setVisibility(View.GONE);
            }
            if ((isPkAnchor || isRankLiver) && isSameUser) {
                mBinding.bottomLL.setVisibility(View.GONE);
            }

            // When all four bottom buttons have ended up hidden, the whole bottom bar is hidden so
            // no empty strip is left; this must stay after every rule above that hides one of
            // them.
            if (mBinding.aiteTaTv.getVisibility() == View.GONE && mBinding.followLl.getVisibility() == View.GONE && mBinding.messageLl.getVisibility() == View.GONE && mBinding.goLiveRoomTv.getVisibility() == View.GONE) {
                mBinding.bottomLL.setVisibility(View.GONE);
            }

            // 在pk模式且不是pk主播，或排行榜主播，隐藏更多按钮
            if ((isPkAnchor || !isPkMember) && !isRankLiver) {
            } else {
                mBinding.ivMore.setVisibility(View.GONE);
            }
            anchorHeadUrl = liveRoom.getAnchorHeadImg();
        }

        // Family data is read outside the liveRoom block, so the family area is set from the
        // response even when the room part is missing.
        hasFamilyInvite = liveInfo.getMyFamilyInvite();
        family = liveInfo.getToFamily();
        FamilyMemberPosition familyMemberPosition = liveInfo.getToFamilyMemberPosition();
        String familyPositionName = "";
        if (familyMemberPosition != null) {
            familyPositionName = familyMemberPosition.getPositionName();
        }
        // A family counts only when it has a non-empty group id; then the family card shows and
        // the invite panel hides.
        if (family != null && !TextUtils.isEmpty(family.getGroupId())) {
            mBinding.familyBgView.setVisibility(View.VISIBLE);
            mBinding.familyGroup.setVisibility(View.VISIBLE);
            mBinding.familyInviteGroup.setVisibility(View.GONE);
            mBinding.familyNameTv.setText(family.getFamilyName());
            mBinding.familyNumberTv.setText(family.getMemberNum() + "人");
            mBinding.familyPositionTv.setText(familyPositionName);
            GlideKtxUtils.loadImage(mBinding.familyBgView, family.getCoverImage(), mBinding.familyIcon);
            FamilyViewKt.bindFamilyLevelModalTitle(family, mBinding.familyLevelView.getRoot());
            FamilyViewKt.bindFamilyBadge(family, mBinding.ivMadel);
            FamilyViewKt.bindFamilyAvatar(family, mBinding.familyAvatarDecorate);
        } else {
            // With no family, the room anchor who holds a family invite sees the invite panel;
            // everyone else gets the whole family area hidden.
            if (hasFamilyInvite && isSameUser) {
                mBinding.familyGroup.setVisibility(View.GONE);
                mBinding.familyInviteGroup.setVisibility(View.VISIBLE);
                mBinding.familyBgView.setVisibility(View.VISIBLE);
            } else {
                mBinding.familyGroup.setVisibility(View.GONE);
                mBinding.familyInviteGroup.setVisibility(View.GONE);
                mBinding.familyBgView.setVisibility(View.GONE);
            }
        }

        if (fansMember != null) {
            fansName = fansMember.getFansName();
            FansStyleJson fansStyle = fansMember.getFansStyle();
            fansStatus = fansMember.getMyFansStatus();
            int fansStatusLocal = fansMember.getFansStatus();
            int fansLevel = fansMember.getLevel();
            // With no fans level, the fans-group row shows only when exactly one of isSelf and
            // isAnchor is true; with both true or both false it is hidden, and any level above 0
            // always shows it.
            if (fansLevel <= 0) {
                if ((!isSelf || isAnchor) && (!isAnchor || isSelf)) {
                    mBinding.fansGroupLayout.setVisibility(View.GONE);
                } else {
                    mBinding.fansGroupLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.fansGroupLayout.setVisibility(View.VISIBLE);
            }
            mBinding.fansGroupNameTv.setText(anchorName + "的粉丝团");
            // 加入了粉丝团叠加粉丝团勋章
            if (fansLevel > 0 && fansStyle != null) {
                mBinding.fansGroupLevel.setVisibility(View.VISIBLE);
                mBinding.fansGroupTipsTv.setVisibility(View.INVISIBLE);
                //粉丝团级别
                String fansLevelText = String.valueOf(fansLevel);
                String finalLevelText = fansName;
                showFansGroupMedal(fansStyle, fansLevelText, finalLevelText);
            } else {
                mBinding.fansGroupLevel.setVisibility(View.INVISIBLE);
                mBinding.fansGroupTipsTv.setVisibility(View.VISIBLE);
            }
            //设置头像
            ImageLoader2.loadCircleAvatar(getContext(), mBinding.anchorHeadIv, anchorHeadUrl);
            // When the anchor's avatar equals the shown user's avatar, the second head shows the
            // logged-in user's avatar instead, so two copies of one face never appear side by
            // side.
            if (!anchorHeadUrl.equals(avatarUrl)) {
                ImageLoader2.loadCircleAvatar(getContext(), mBinding.myHeadIv, avatarUrl);
            } else {
                ImageLoader2.loadCircleAvatar(getContext(), mBinding.myHeadIv, UserInfo.getInstance().getAvatar());
            }
        } else {
            mBinding.fansGroupLayout.setVisibility(View.GONE);
        }

        // Inside the chat square the card always offers send-gift instead of follow, overriding
        // the choices above.
        if (ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
            mBinding.sendGift.setVisibility(View.VISIBLE);
            mBinding.followLl.setVisibility(View.GONE);
        }

        //聚会房
        if (partyEntry) {
            mBinding.sendGift.setVisibility(View.VISIBLE);
            mBinding.followLl.setVisibility(View.GONE);
            mBinding.messageLl.setVisibility(View.VISIBLE);
            String partyRole = liveInfo.getPartyRole();
            if ("owner".equals(partyRole)) {
                mBinding.partyRoleTv.setText("房主");
                mBinding.partyRoleTv.setVisibility(View.VISIBLE);
            } else if ("manager".equals(partyRole)) {
                mBinding.partyRoleTv.setText("管理");
                mBinding.partyRoleTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.partyRoleTv.setVisibility(View.GONE);
            }
            if (partyInviteEnabled) {
                mBinding.inviteEntryPanel.getRoot().setVisibility(View.VISIBLE);
            } else {
                mBinding.inviteEntryPanel.getRoot().setVisibility(View.GONE);
            }
        } else {
            if (familyEntry) {
                if (cpEquityNickList != null) {
                    // The CP partner's avatar uses its decoration frame when it has one, otherwise
                    // a 4-wide stroke colored by the partner's gender (1 gets the blue tone,
                    // anything else the pink one).
                    mBinding.cpHeadIv.loadAvatar(cpEquityNickList.getToMember().getHeadImgUrl());
                    if(!TextUtils.isEmpty(cpEquityNickList.getToMember().getDecorHead())){ // cp头像框
                        mBinding.cpHeadIv.play(cpEquityNickList.getToMember().getDecorHead());
                    }else{
                        mBinding.cpHeadIv.setStroke(ColorStateList.valueOf(Color.parseColor(cpEquityNickList.getToMember().getGender() == 1 ? "#94D2FF" : "#FF5D88")), 4);
                    }
                    // The user's own head gets the gender stroke only when there are no
                    // decorations, so an avatar frame loaded above is not covered.
                    if(resourceList==null || resourceList.size() ==0){
                        mBinding.headIv.setStroke(ColorStateList.valueOf(Color.parseColor(gender == 1 ? "#94D2FF" : "#FF5D88")), 4);
                    }
                    ImageLoader2.loadImage(getContext(),mBinding.cpIconIv, cpEquityNickList.getDetail());
                    mBinding.cpHeadIv.setVisibility(View.VISIBLE);
                    mBinding.cpIconIv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cpHeadIv.setVisibility(View.GONE);
                    mBinding.cpIconIv.setVisibility(View.GONE);
                }
                mBinding.addAttentionBtn.setVisibility(mBinding.followLl.getVisibility());
                // The add-attention shortcut shows only when the viewer does not follow this user
                // and the card is not the viewer's own; this decides its final visibility.
                if (!isLiked && !isSelf) {
                    mBinding.addAttentionBtn.setVisibility(View.VISIBLE);
                } else {
                    mBinding.addAttentionBtn.setVisibility(View.GONE);
                }
                // Taps are throttled to one per 500 ms and reuse the follow button's click path.
                mBinding.addAttentionBtn.setOnClickListener(new ThrottleClickListener(500, this::onAddAttentionClick));
                //家族
                if (familyMember == null) {
                    isFamilyMember = false;
                    return;
                }

                isFamilyMember = true;
                positionLevel = familyMember.getPositionLevel();
                newMemberMark = familyMember.getNewFamilyMemberMark();
                isForbid = familyMember.isForbid();

                String position = Family.Companion.getPositionName(positionLevel);
                mBinding.positionTv.setText(position);
                mBinding.positionNewTv.setVisibility(View.GONE);

                // An empty position name hides the position label and may show the "new member"
                // label instead, depending on newMemberMark.
                if (position.isEmpty()) {
                    mBinding.positionTv.setVisibility(View.GONE);

                    if (newMemberMark >= 0) {
                        mBinding.positionNewTv.setVisibility(View.VISIBLE);
                    }

                } else {
                    mBinding.positionTv.setVisibility(View.VISIBLE);
                }

                mBinding.sendGift.setVisibility(View.VISIBLE);
                mBinding.followLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the shortcut and clicks the follow button, so follow state and the onFollowChanged
     * callback stay in one place; the returned Unit is not used by the caller.
     */
    private Unit onAddAttentionClick(View view) {
        mBinding.addAttentionBtn.setVisibility(View.GONE);
        mBinding.followLl.performClick();
        return null;
    }


    /**
     * Fills up to four relation avatars from the first four records; with no records it shows the
     * "no relation" text. The area is made clickable in both cases and onClick opens the relation
     * dialog.
     */
    private void setAffinityView(ArrayList<FamilyRelationRecord> familyRelationRecords){
        mBinding.clAffinity.setVisibility(View.VISIBLE);
        mBinding.clAffinity.setOnClickListener(this);
        if(familyRelationRecords==null || familyRelationRecords.isEmpty()){
            mBinding.tvAffinityLeft.setText("暂无亲密关系");
            mBinding.tvAffinityLeft.setTextColor(Color.parseColor("#CBAEFD"));
            mBinding.tvAffinityRight.setVisibility(View.VISIBLE);
        }else{
            List<AffinityHeadView> affinityHeadList = new ArrayList<>();
            AffinityHeadView affinityView1 = findViewById(R.id.affinityView1);
            AffinityHeadView affinityView2 = findViewById(R.id.affinityView2);
            AffinityHeadView affinityView3 = findViewById(R.id.affinityView3);
            AffinityHeadView affinityView4 = findViewById(R.id.affinityView4);
            affinityHeadList.add(affinityView1);
            affinityHeadList.add(affinityView2);
            affinityHeadList.add(affinityView3);
            affinityHeadList.add(affinityView4);
            // Stops at whichever runs out first, records or the four slots; a null record leaves
            // its slot untouched.
            for(int i=0;i<familyRelationRecords.size() && i<affinityHeadList.size();i++){
                FamilyRelationRecord familyRelationRecord = familyRelationRecords.get(i);
                if(familyRelationRecord==null){
                    continue;
                }
                AffinityHeadView affinityHeadView = affinityHeadList.get(i);
                affinityHeadView.setVisibility(View.VISIBLE);
                UserBasesBean userBasesBean;
                // Shows the other party of each relation: if the record's receiving user is the
                // card's user, the sender's avatar is used, otherwise the receiver's.
                if(familyRelationRecord.getToUserBase()!=null && String.valueOf(familyRelationRecord.getToUserBase().getUserId()).equals(toUserId)){
                    userBasesBean = familyRelationRecord.getFromUserBase();
                }else{
                    userBasesBean = familyRelationRecord.getToUserBase();
                }
                if (userBasesBean != null && userBasesBean.getHeadImgUrl() != null) {
                    affinityHeadView.setHead(userBasesBean.getHeadImgUrl());
                }
                // The relation sub-type styles the label background, and the level text is added
                // only when an experience level is present.
                if(familyRelationRecord.getRelationConfig()!=null && familyRelationRecord.getRelationConfig().getSubType()!=null){
                    affinityHeadView.setTextBg(familyRelationRecord.getRelationConfig().getSubType());
                    if(familyRelationRecord.getExpLevel()!=null){
                        affinityHeadView.setText(familyRelationRecord.getRelationConfig().getSubType(), familyRelationRecord.getExpLevel());
                    }
                }
            }
        }
    }

    /**
     * Paints the text with a horizontal gradient whose length is text size times character count;
     * for 40 px text of 5 characters it spans 0 to 200 px, and CLAMP keeps the end color past
     * that.
     */
    private void setTextViewStyles(TextView textView) {
        LinearGradient textShader = new LinearGradient(0, 0,
                textView.getPaint().getTextSize() * textView.getText().length(), 0,
                Color.parseColor("#738BEA"),
                Color.parseColor("#DF72F1"),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(textShader);
        textView.invalidate();
    }

    /**
     * Builds the fans medal from the style's start and end colors, the level on the left and the
     * name on the right; the icon arrives later through loadFansMedalIcon.
     */
    public final void showFansGroupMedal(FansStyleJson fansStyle, String fansLevelText, String finalLevelText) {
        // 设置背景色
        mBinding.fansGroupLevel.setBackgroundColor(Color.parseColor(fansStyle.getMedalStartColor()), Color.parseColor(fansStyle.getMedalEndColor()));
        // 设置左侧文字（等级）
        mBinding.fansGroupLevel.setLeftText(fansLevelText);

        // 设置右侧文字
        mBinding.fansGroupLevel.setText(finalLevelText);

        // 加载勋章图标
        loadFansMedalIcon(mBinding.fansGroupLevel, fansStyle.getFansMedalUrl());
    }

    /**
     * Shows the badge count and up to three worn badge images. badgeList is filled in the same
     * order as the image list, so the item-click handler in onCreate can map a tapped position
     * straight to its badge.
     */
    public final void setupBadges(int medalCount, ArrayList<BadgeDetailItem> wornBadges) {
        mBinding.tvMedalNum.setText("勋章：" + medalCount);

        mBinding.ivMedal.setMaxItem(3);
        mBinding.ivMedal.setItemWidth(AutoSizeUtils.dp2px(getContext(), 26));

        // An empty or null list leaves the earlier images and badgeList unchanged; the click
        // handler checks badgeList for null.
        if (wornBadges == null || wornBadges.isEmpty()) return;

        badgeList = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();

        for (int i = 0; i < wornBadges.size(); i++) {
            // 最多取 3 个
            BadgeDetailItem item = wornBadges.get(i);
            String url = item.getIconUrl();

            // An effect URL ending in ".webp" replaces the static icon, so animated badges are
            // shown where available.
            if (!TextUtils.isEmpty(item.getEffectUrl()) && item.getEffectUrl().endsWith(".webp")) {
                url = item.getEffectUrl();
            }
            // Only items with isWorn equal to 1 and a non-empty URL are kept; the loop stops once
            // three are taken, so later entries are never read.
            if (!TextUtils.isEmpty(url) && item.isWorn() == 1) { // 只显示已佩戴的
                imageUrls.add(url);
                badgeList.add(item);
            }
            if (imageUrls.size() >= 3) {
                break;
            }
        }

        mBinding.ivMedal.setData(imageUrls);
    }

    // 加载粉丝团勋章
    public final void loadFansMedalIcon(DrawableTextView view, String iconUrl) {
        // Loads asynchronously with Glide; when the image arrives it becomes the view's left
        // drawable and the view is refreshed to lay it out again.
        Glide.with(view).load(iconUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setLeftDrawable(resource);
                view.refreshUI();
            }
        });
    }

    /**
     * Called from onCreate before any data is bound. The @ button uses a debouncing listener and
     * closes the card through doAfterDismiss, while the other views share onClick. The affinity
     * area and the add-attention shortcut get their listeners during binding instead.
     */
    public void initListener() {
        mBinding.aiteTaTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                LogUtils.e("onDebouncingClick=======");
                if (menuClickListener != null) {
                    menuClickListener.onAtClick(toUserId, nickName);
                }
                doAfterDismiss();
            }
        });
        mBinding.messageLl.setOnClickListener(this);
        mBinding.followLl.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.copyTv.setOnClickListener(this);
        mBinding.headIv.setOnClickListener(this);
        mBinding.goLiveRoomTv.setOnClickListener(this);
        mBinding.sendGift.setOnClickListener(this);
        mBinding.familyBgView.setOnClickListener(this);
        mBinding.fansGroupLayout.setOnClickListener(this);
        mBinding.clickView.setOnClickListener(this);
        mBinding.giftWallLayout.setOnClickListener(this);
        mBinding.medalWallLayout.setOnClickListener(this);
        mBinding.inviteEntryPanel.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case handles one card view; several start with a fast-double-click check so a quick
        // second tap cannot open a page or fire a callback twice.
        switch (v.getId()) {
            case R.id.clickView:
                dismiss();
                break;
            case R.id.cl_affinity:
                // The viewer's own card opens the viewer's relation list; anyone else's opens that
                // user's relations. Both need the context to be a FragmentActivity.
                String userId = UserInfo.getInstance().getUserId();
                if(userId!=null && userId.equals(toUserId)) {
                    MyAffinityAndPlaymateDialogFragment.Companion.newInstance().show(((FragmentActivity)getContext()).getSupportFragmentManager(),"MyAffinityAndPlaymateDialogFragment");
                }else{
                    AffinityOthersRelationDialogFragment.Companion.newInstance(toUserId).show(((FragmentActivity)getContext()).getSupportFragmentManager(),"AffinityOthersRelationDialogFragment");
                }
                break;
            case R.id.sendGift:
                if (giftClickListener != null) {
                    giftClickListener.onSendGift(toUserId, nickName, avatarUrl);
                }
                dismiss();
                break;
            case R.id.followLl:
                // Updates the button before the server result is known and flips isLiked; the
                // listener receives the new state and owns the actual follow request.
                if (!isLiked) {
                    mBinding.followTv.setText("已关注");
                    mBinding.followTv.setTextColor(Color.parseColor("#99000000"));
                    mBinding.followIv.setVisibility(View.GONE);
                } else {
                    mBinding.followTv.setText("关注");
                    mBinding.followTv.setTextColor(Color.parseColor("#FB5189"));
                    mBinding.followIv.setVisibility(View.VISIBLE);
                }
                isLiked = !isLiked;
                if (menuClickListener != null) {
                    menuClickListener.onFollowChanged(isLiked);
                }
                break;
            case R.id.messageLl:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                if (menuClickListener != null) {
                    menuClickListener.onMessageClick(toUserId, nickName);
                }
                dismiss();
                break;
            case R.id.iv_more:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                //是否是普通管理：对普通管理屏蔽掉“设为管理”选项
                boolean isManagerShow = isMyUserManager && !isUserManager && !isAnchor && !isPkMember;
                if (menuClickListener != null) {
                    menuClickListener.onMoreClick(toUserId, forbidMsgStatus, blackStatus == 1, isSameUser ? isUserManager : isManagerShow, isPkMember);
                }
                dismiss();
                break;
            case R.id.headIv:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!isSelf) {
                    // Voice-chat rooms always open the profile page and close the card. Otherwise
                    // the room anchor is stopped with a toast, and other viewers open the profile
                    // while the card stays up except in the family entry. toUserId must hold
                    // numeric text for Long.parseLong.
                    if (lantaRenEntry) {
                        NewUserDetailActivity.startUserDetailActivity(getContext(), Long.parseLong(toUserId));
                        dismiss();
                        return;
                    }

                    if (anchorId.equals(UserInfo.getInstance().getUserId())) { // 主播在自己直播间不能查看资料
                        ToastUtil.toastShortMessage("直播中不能查看自己或他人资料");
                        return;
                    }

                    NewUserDetailActivity.startUserDetailActivity(getContext(), Long.parseLong(toUserId));
                    if (familyEntry) {
                        dismiss();
                    }
                }
                break;
            case R.id.familyBgView:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                // A real family opens its detail page, except that the room anchor outside
                // voice-chat rooms only gets a toast. Without a family, the anchor holding an
                // invite sends one through inviteToFamily.
                if (family != null && !TextUtils.isEmpty(family.getGroupId())) {
                    if (lantaRenEntry) {
                        getContext().startActivity(new Intent(getContext(), FamilyDataActivity.class).putExtra("extraCommon", family.getId()));
                        dismiss();
                        return;
                    }
                    if (isSameUser) {
                        ToastUtil.toastShortMessage("正在直播，暂不支持跳转");
                        return;
                    }
                    getContext().startActivity(new Intent(getContext(), FamilyDataActivity.class).putExtra("extraCommon", family.getId()));
                    dismiss();
                } else if (hasFamilyInvite && isSameUser) {
                    inviteToFamily();
                }

                break;
            case R.id.inviteEntryPanel:
                // The panel hides itself and the listener handles the invite, but only when a
                // listener is set; without one the tap does nothing.
                if (menuClickListener != null) {
                    mBinding.inviteEntryPanel.getRoot().setVisibility(View.GONE);
                    menuClickListener.onInviteEntryClick(toUserId, nickName, avatarUrl);
                }
                break;
            case R.id.goLiveRoomTv:
                if (lantaRenEntry) {
                    ToastUtil.toastShortMessage("当前不支持跳转直播间");
                    return;
                }

                // Going to another user's room finishes the current Activity first, then launches
                // that room as audience, so the context must be an Activity.
                if (anchorId.equals(toUserId)) {
                    ToastUtil.toastShortMessage("您已在当前直播");
                } else {
                    ((Activity) getContext()).finish();
                    LiveRoomHelper.launchAudienceById(getContext(), toUserId);
                }
                break;
            case R.id.fansGroupLayout:
                if (menuClickListener != null) {
                    // 主播进自己粉丝团或其他人的粉丝团
                    menuClickListener.onFansGroupClick(fansStatus, anchorId.equals(UserInfo.getInstance().getUserId()), anchorHeadUrl, fansName);
                }
                dismiss();
                break;
            case R.id.copyTv:
                // Concatenating with an empty string turns a null id into the text "null" instead
                // of throwing.
                ClipboardUtils.copyText(toUserId + "");
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.giftWallLayout: // 礼物墙
                if (DoubleClickUtils.isFastDoubleClick()) return;
                GiftWallActivity.Companion.start(getContext(), toUserId);
                break;
            case R.id.medalWallLayout:
                MedalWallGalleryActivity.Companion.start(getContext(), "galaxy_heart", toUserId, nickName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = dataBinding;
        if (isSelf) {
            mBinding.bottomLL.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
        }
        if (anchorId.equals(UserInfo.getInstance().getUserId())) {
            isSameUser = true;
            mBinding.messageLl.setVisibility(View.GONE);
        } else {
            isSameUser = false;
        }
        // 设置渐变
        setTextViewStyles(mBinding.goLiveRoomTv);

        initListener();
        if (liveInfo != null) {
            bindUserInfo(liveInfo);
        } else {
            try {
                bindUserInfo(GsonUtils.fromJson(jsonData, LiveUserCardInfoResponse.class));
            } catch (Exception e) {
                ToastUtil.toastShortMessage("数据异常");
                dismiss();
                e.printStackTrace();
            }
        }

        // Maps a tapped medal position back to the badge kept by setupBadges and opens its detail;
        // out-of-range positions are ignored.
        mBinding.ivMedal.setOnItemClickListener(new NearbyImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) {
                if (badgeList != null && position < badgeList.size()) {
                    BadgeDetailItem item = badgeList.get(position);
                    MedalWallDetailActivity.Companion.startWithoutLevel(LiveUserCardDialog.this.getContext(), item.getHallCode(), item.getBadgeId(), toUserId);
                }
            }
        });
    }

    /**
     * Sends a family invite for the card's user; any result code other than 0 shows the server's
     * resultInfo text as a toast.
     */
    public final void inviteToFamily() {
        if (familyViewModel == null) {
            familyViewModel = new FamilyViewModel();
        }

        familyViewModel.inviteJoin(toUserId, new ResponseCallback<Empty>(this) {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                ToastUtil.toastShortMessage(errorMsg);
            }

            @Override
            public void onSuccessful(@NonNull GamResponse<Empty> response) {
                if (response.getResultCode() == 0) {
                    ToastUtil.toastShortMessage("邀请成功");
                }else{
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * Loads a dress-up background and sizes the view to one third of the image's natural size,
     * read as dp: a 1080×600 image gives a 360×200 dp view. The view's layout params must be
     * ConstraintLayout params for the cast to succeed.
     */
    public final void loadDressBackground(String url, ImageView imageView){
        Glide.with(getContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int originalWidth = resource.getIntrinsicWidth();
                int originalHeight = resource.getIntrinsicHeight();
                int targetWidth = originalWidth / 3;
                int targetHeight = originalHeight / 3;
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)imageView.getLayoutParams();
                layoutParams.height = AutoSizeUtils.dp2px(App.getAppInstance(), targetHeight);
                layoutParams.width = AutoSizeUtils.dp2px(App.getAppInstance(), targetWidth);
                imageView.setLayoutParams(layoutParams);
                imageView.setBackground(resource);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_user_card;
    }


    /**
     * Actions the card hands back to its host; the card itself does no network work for them.
     * onMoreClick receives the mute value, a blacklist boolean, whether to offer the manager
     * option, and the PK member flag.
     */
    public interface OnMenuClickListener {
        void onMoreClick(String userId, int forbidMsg, boolean black, boolean isManager, boolean isPK);
        void onAtClick(String userId, String name);
        void onFansGroupClick(int fansStatus, boolean isMineAnchor, String anchorAvatarUrl, String nickName);
        void onMessageClick(String userId, String name);
        void onInviteEntryClick(String userId, String name, String avatarUrl);
        void onFollowChanged(boolean isFollowed);
    }

    /**
     * Called from the send-gift button with the user's id, name and avatar, just before the card
     * closes.
     */
    public interface OnGiftClickListener {
        void onSendGift(String userId, String nickName, String avatarUrl);
    }
}
