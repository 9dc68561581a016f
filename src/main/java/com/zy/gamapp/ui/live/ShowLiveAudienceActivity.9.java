package com.zy.gamapp.ui.live;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.dialog.FreeLoveGiftDialog;
import com.tencent.liteav.showlive.ui.swipeplayer.ShowLiveAdapter;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.ui.chat.chat.BackpackFragment;
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment;
import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamapp.ui.live.dialog.LiveAudienceMoreDialog;
import com.zy.gamapp.ui.live.fragment.FansGiftFragment;
import com.zy.gamapp.ui.live.fragment.LiveGiftFragment;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;

import contract.LiveAudienceView;

import app.floatwindow.FloatWindowUtils;

import player.PlayerManager;

import app.live.presenter.LiveRoomPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A screen where audience members watch live streams of anchors.
 */
public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, LiveRoomPresenter> implements LiveAudienceView {
    public TUIPlayerView playerView;
    public Map<String, List<Integer>> anchorGiftCounts = new HashMap<>();

    public String roomId2 = "";
    public String anchorUid;
    public boolean isInPkBattle;
    public String anchorId;
    public String liveId = "";
    public ShowAudienceFunctionView functionView;
    public ViewGroup playerParent;
    public boolean isGiftDialogBlocked = false;
    public GiftAndBackpackDialog giftDialog;
    public int comboCount;
    public GiftResourceResponse giftResource;
    public TUIBarrageDisplayView barrageDisplayView;

    public final Set<String> pkAnchorIds = new HashSet<>();

    public FreeLoveGiftDialog freeLoveGiftDialog;

    public int playerViewIndex;
    public int lastKeyboardHeight;

    public boolean isDragging;

    public LiveAudienceMoreDialog moreDialog;
    public int pageIndex = 1;
    public List<RoomInfo> roomList = new ArrayList<>();
    public ShowLiveAdapter adapter;

    public int fansGroupStatus;

    public boolean hasLinkMicUser;
    public String lastGroupKey = "";
    public long anchorLinkStartTime = 0L;

    public int currentRoomIndex;


    /**
     * Moves the current room into the floating window and releases the in-page player. Returns
     * false, leaving the in-page player as it was, if the index is out of range, the room entry is
     * null, or the floating player did not get attached.
     */
    public final boolean stopPlayerView() {
        if (roomList == null || roomList.isEmpty() || currentRoomIndex < 0 || currentRoomIndex >= roomList.size()) {
            return false;
        }
        RoomInfo currentRoomInfo = roomList.get(currentRoomIndex);
        if (currentRoomInfo == null) {
            return false;
        }
        // Records the parent and child index only on the first call, while the player is still
        // attached, so it can later be put back at the same position.
        if (playerParent == null && playerView != null) {
            playerParent = ((ViewGroup) playerView.getParent());
            playerViewIndex = playerParent.indexOfChild(playerView);
        }
        FloatWindowUtils.showFloatWindow(ActivityUtils.getTopActivity(), currentRoomInfo);
        // The in-page player is only released once the floating window has taken over
        if (PlayerManager.getInstance().getFloatPlayerView() == null
                || PlayerManager.getInstance().getFloatPlayerView().getParent() == null) {
            return false;
        }
        // Detaches before stopping and destroying, so the layout never holds a destroyed player.
        if (playerParent != null && playerView != null) {
            playerParent.removeView(playerView);
        }
        if (playerView != null) {
            playerView.stopPlay();
            playerView.destroy();
        }
        // Cleared so later calls skip the player, and barrage work does not touch a view tied to
        // the released player.
        playerView = null;
        barrageDisplayView = null;
        return true;
    }

    @Override
    public void onLiveRoomList(LiveRoomResponse liveRoomResponse) {
        // While the more dialog is open, the result goes only to that dialog, including a null
        // list. Paging and the swipe list stay untouched.
        if (moreDialog != null && moreDialog.isShow()) {
            moreDialog.setRoomList(liveRoomResponse == null ? null : liveRoomResponse.getLiveRecordList());
            return;
        }
        if (liveRoomResponse == null || liveRoomResponse.getLiveRecordList() == null || liveRoomResponse.getLiveRecordList().isEmpty()) {
            // An empty result after the first page is handled differently from an empty first
            // page. pageIndex is not advanced, so the next load asks for the same page again.
            if (pageIndex > 1) {
                adapter.getLoadMoreModule().t(true);
            } else {
                adapter.getLoadMoreModule().r();
            }
            return;
        }

        List<LiveRoomResponse.LiveRooms> records = liveRoomResponse.getLiveRecordList();
        List<RoomInfo> rooms = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            LiveRoomResponse.LiveRooms liveRooms = records.get(i);
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.roomName = liveRooms.getNickName();
            // Room and owner ids are both the anchor's user id, so each anchor maps to one room.
            roomInfo.roomId = liveRooms.getUserId();
            roomInfo.ownerName = liveRooms.getNickName();
            roomInfo.ownerId = liveRooms.getUserId();
            roomInfo.streamUrl = liveRooms.getLivePlayUrl();
            roomInfo.coverUrl = liveRooms.getHeadImgUrl();
            roomInfo.liveId = liveRooms.getId();
            roomInfo.ownerAvatar = liveRooms.getHeadImgUrl();
            // Only skips entries the adapter's list already contains by RoomInfo equality.
            // Duplicates within the same response are not filtered against each other.
            if (!adapter.getData().contains(roomInfo)) {
                rooms.add(roomInfo);
            }
        }
        adapter.addData(rooms);
        // Advanced only after a non-empty page, even if every entry was already present.
        pageIndex++;
        adapter.getLoadMoreModule().r();
        // roomList now refers to the adapter's own list, so currentRoomIndex indexes the same
        // entries the swipe player shows.
        roomList = adapter.getData();
    }

    public final void showFreeLoveGiftDialog(boolean countdown) {
        // Never opens while gift dialogs are blocked, and never stacks a second copy over one
        // already showing.
        if (isGiftDialogBlocked) {
            return;
        }
        if (freeLoveGiftDialog != null && freeLoveGiftDialog.isShow()) {
            return;
        }
        freeLoveGiftDialog = new FreeLoveGiftDialog(this);
        freeLoveGiftDialog.setCountdown(countdown);
        freeLoveGiftDialog.setCallback(new FreeLoveGiftDialog.Callback() {
            @Override
            public void onSure() {
                // Stores the guide flag before triggering the free gift, so it is recorded even if
                // the click path fails.
                SPUtils.getInstance().put("sp_watch_live_free_love_gift_guide", true);
                ShowLiveAudienceActivity.getFunctionView(ShowLiveAudienceActivity.this).clickFreeLoveGift();
            }
        });

        new XPopup.Builder(this)
            .B(Color.BLACK)
            .asCustom(freeLoveGiftDialog)
            .show();
    }

    /**
     * Shows a gift receipt for another anchor in the current co-host session. It is dropped while
     * dragging, during a PK battle, or when no PK is active.
     */
    public final void showGiftReceipt(MultiAnchorGiftReceiptData receiptData) {
        if (receiptData == null || playerView == null || isInPkBattle || isDragging || !isPkActive()) return;
        // 判断连麦主播是否一致
        if (!TextUtils.equals(lastGroupKey, receiptData.getPkSessionId())
                || TextUtils.equals(roomId2, receiptData.getTargetAnchorUserId())
                || TextUtils.equals(anchorUid, receiptData.getTargetAnchorUserId())) return;
        // The target must also be one of the anchors known to be in the session.
        if (!pkAnchorIds.contains(receiptData.getTargetAnchorUserId())) return;
        playerView.showMultiAnchorGiftReceipt(receiptData);
    }

    public final void showLiveGiftDialog(GiftListBean giftListBean, PlayBill playBill, boolean liveFlag, String userId, String targetName, String targetAvatar, boolean queryFans) {
        markWishGifts();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setLiveId(liveId);
        chatInfo.setId(userId);
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTitle(LiveGiftFragment.class.getSimpleName(), "热门");
        giftDialog.putFragmentTitle(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.putFragmentTitle(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTitle(FansGiftFragment.class.getSimpleName(), "粉丝");
        giftDialog.setChatInfo(chatInfo);
        giftDialog.setHideGiftClose(true);
        giftDialog.setPlayBill(playBill);
        giftDialog.setShowPosition("2");
        giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.LIVE);
        giftDialog.setFansType(fansGroupStatus);
        giftDialog.setGiftConfig(giftListBean);
        // Null when no counts were recorded for roomId2.
        giftDialog.setSendIds(anchorGiftCounts.get(roomId2));
        giftDialog.putFragmentResponse(LiveGiftFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(BackpackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(VipKnapsackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(FansGiftFragment.class.getSimpleName(), giftResource);
        // Name, avatar and in-room flag are set only when queryFans is true. Otherwise the dialog
        // keeps its defaults.
        if (queryFans) {
            giftDialog.setLiveName(targetName);
            giftDialog.setInLiveRoom(queryFans);
            giftDialog.setLiveAvatarUrl(targetAvatar);
        }
        giftDialog.setLiveFlag(liveFlag);
        giftDialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean sideGiftBean, int type) {
                // Each callback checks isFinishing/isDestroyed first, because the dialog can
                // outlive the activity and call back after it is gone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ((LiveRoomPresenter) getPresenterForGiftSend(ShowLiveAudienceActivity.this)).sendSideGift(ShowLiveAudienceActivity.this, sideGiftBean, getAnchorUid(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), 1);
            }

            @Override
            public void onGiftSecondary(GiftListBean sideGiftBean, int type) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                markGiftSending(ShowLiveAudienceActivity.this, true);
                // Effect type order matters: a zero-diamond gift is always type 4, even with a
                // video URL. Otherwise the URL suffix decides: .mp4 is 1, .svga is 2, anything
                // else is 0.
                if (sideGiftBean.getDiamond() == 0) {
                    sideGiftBean.setEffectType(4);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".mp4")) {
                    sideGiftBean.setEffectType(1);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".svga")) {
                    sideGiftBean.setEffectType(2);
                } else {
                    sideGiftBean.setEffectType(0);
                }
                // Sends to the dialog's userId, not the anchor, and passes true. The tertiary path
                // below passes false.
                requestSendGift(ShowLiveAudienceActivity.this, sideGiftBean, userId, getRoomId(ShowLiveAudienceActivity.this), type, true);

            }

            @Override
            public void onGiftTertiary(GiftListBean sideGiftBean, int type) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                markGiftSending(ShowLiveAudienceActivity.this, true);
                if (sideGiftBean.getDiamond() == 0) {
                    sideGiftBean.setEffectType(4);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".mp4")) {
                    sideGiftBean.setEffectType(1);
                } else if (NumberUtils.endsWith(sideGiftBean.getEffectImgUrl(), ".svga")) {
                    sideGiftBean.setEffectType(2);
                } else {
                    sideGiftBean.setEffectType(0);
                }
                requestSendGift(ShowLiveAudienceActivity.this, sideGiftBean, userId, getRoomId(ShowLiveAudienceActivity.this), type, false);
            }


        });
        giftDialog.setDismissListener(new GiftAndBackpackDialog.DismissListener() {

            @Override
            public void onUserIdSelected(String userId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ((LiveRoomPresenter) getPresenterForUserCard(ShowLiveAudienceActivity.this)).queryUserCardSimple(ShowLiveAudienceActivity.this, userId, getPkUserId(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this));
            }

            @Override
            public void dismiss() {
                // Clears the stored reference on dismiss so a closed dialog is not reused.
                setGiftDialog(ShowLiveAudienceActivity.this, null);
            }

        });
        giftDialog.setLiveListener(new GiftAndBackpackDialog.LiveListener() {

            @Override
            public void onJoinFansGroup() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Fans join state 0 opens the group for joining, 1 opens it as already joined, and
                // 2 shows the level and companion-days summary. Other values do nothing.
                if (getFansJoinState(ShowLiveAudienceActivity.this) == 0) {
                    ((LiveRoomPresenter) getPresenterForFansGroup(ShowLiveAudienceActivity.this)).showAudienceFansGroup(ShowLiveAudienceActivity.this, getSupportFragmentManager(), getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), getAnchorNickname(ShowLiveAudienceActivity.this), getPkUserId(ShowLiveAudienceActivity.this), false);
                }else if (getFansJoinState(ShowLiveAudienceActivity.this) == 1){
                    ((LiveRoomPresenter) getPresenterForJoinedFansGroup(ShowLiveAudienceActivity.this)).showAudienceFansGroup(ShowLiveAudienceActivity.this, getSupportFragmentManager(), getLiveId(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), getAnchorNickname(ShowLiveAudienceActivity.this), getPkUserId(ShowLiveAudienceActivity.this), true);
                }else if (getFansJoinState(ShowLiveAudienceActivity.this) == 2){
                    String tipText = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", getFansLevel(ShowLiveAudienceActivity.this), getCompanionDays(ShowLiveAudienceActivity.this));
                    // The level and day fragments are highlighted inside tipText, so they must
                    // match the formatted text exactly.
                    SpannableStringBuilder ssb = ColorTextUtils.setSignalSpanClick(tipText, "#F64383", 14, null, new String[]{"Lv." + getFansLevel(ShowLiveAudienceActivity.this), getCompanionDays(ShowLiveAudienceActivity.this) + "天"});
                    ((LiveRoomPresenter) getPresenterForFansLevel(ShowLiveAudienceActivity.this)).showJoinFansGroupDialog(ShowLiveAudienceActivity.this,  getFansJoinState(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), null,ssb, getAnchorNickname(ShowLiveAudienceActivity.this));
                }

            }

            @Override
            public void sendGift(GiftListBean giftListBean, int position) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A disabled gift is never sent. Depending on the fans state, the user is instead
                // prompted to join, shown a toast with the unlock level, or shown their level
                // summary.
                if (giftListBean.getDisable()){
                    if (getFansJoinState(ShowLiveAudienceActivity.this) == 0) {
                        ((LiveRoomPresenter) getPresenterForLockedGift(ShowLiveAudienceActivity.this)).showJoinFansGroupDialog(ShowLiveAudienceActivity.this,  getFansJoinState(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), String.format("粉丝团升至%s级才能解锁该礼物哦~", giftListBean.getUnlockLevel()),null,getAnchorNickname(ShowLiveAudienceActivity.this));
                    } else if (getFansJoinState(ShowLiveAudienceActivity.this) == 1) {
                        ToastUtil.toastShortMessage(String.format("粉丝团升至%s级才能解锁该礼物哦~", giftListBean.getUnlockLevel()));
                    } else if (getFansJoinState(ShowLiveAudienceActivity.this) == 2) {
                        String tipText = String.format("粉丝等级 Lv.%s  陪伴天数 %s天",  getFansLevel(ShowLiveAudienceActivity.this),  getCompanionDays(ShowLiveAudienceActivity.this));
                        SpannableStringBuilder ssb = ColorTextUtils.setSignalSpanClick(tipText, "#F64383", 14, null, new String[]{"Lv." + getFansLevel(ShowLiveAudienceActivity.this), getCompanionDays(ShowLiveAudienceActivity.this) + "天"});
                        ((LiveRoomPresenter) getPresenterForFansLevelGift(ShowLiveAudienceActivity.this)).showJoinFansGroupDialog(ShowLiveAudienceActivity.this,  getFansJoinState(ShowLiveAudienceActivity.this), getAnchorUid(ShowLiveAudienceActivity.this), getLiveId(ShowLiveAudienceActivity.this), null,ssb, getAnchorNickname(ShowLiveAudienceActivity.this));
                    }
                } else {
                    if (giftListBean.getDiamond() == 0) {
                        giftListBean.setEffectType(4);
                    } else if (giftListBean.getEffectImgUrl().endsWith(".mp4")) {
                        giftListBean.setEffectType(1);
                    } else if (giftListBean.getEffectImgUrl().endsWith(".svga")) {
                        giftListBean.setEffectType(2);
                    } else {
                        giftListBean.setEffectType(0);
                    }
                    // Store-tab gifts always go to the current anchor, unlike the secondary and
                    // tertiary paths, which use the dialog's userId.
                    requestSendGift(ShowLiveAudienceActivity.this, giftListBean, getAnchorUid(ShowLiveAudienceActivity.this), getRoomId(ShowLiveAudienceActivity.this), position, false);
                }

            }


        });
        giftDialog.show(getSupportFragmentManager(), "liveGift");
        // Runs after the dialog is shown.
        functionView.hasNewGift(8);
    }

    /**
     * Returns true when a PK segment has ended at the given duration. Returns false while PK is
     * inactive, when the segment is already marked finished (state 1), when it has no fail color,
     * or when its end time is still ahead.
     */
    public final boolean checkPkFinished(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig, PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig2,
                                    int duration) {
        int endTime = livePKPlayConfig.getEndTime();
        if (!isPkActive()
                || livePKPlayConfig.getFinishState() == 1
                || TextUtils.isEmpty(livePKPlayConfig.getFailBottomColor())
                || (endTime > duration)
        ) {
            return false;
        }

        // If the next segment is triggered by "1" and has already started, this reports finished
        // without touching the fail text or background.
        if (livePKPlayConfig2 != null
                && "1".equals(livePKPlayConfig2.getTriggerParam())
                && livePKPlayConfig2.getStartTime() <= duration) {
            return true;
        }

        // The failure text stays for 3 units past the end time, then resets. For example, with
        // endTime 60, durations 60 to 62 show the failure, and 63 resets the text.
        if (duration < endTime + 3) {
            updatePkPlayText("挑战未完成");
            updatePkBackground(R.drawable.zentetec_liveplay_content_fail);

        } else {
            resetPkPlayText();
        }
        return true;
    }
}
