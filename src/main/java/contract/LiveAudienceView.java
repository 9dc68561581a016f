/*
 * Every implementing screen must supply the room data the presenter reads: the room info,
 * programme id, fans-group gift id and user menu. Every other method has an empty default body, so
 * a screen overrides only the reports it displays and ignores the rest without any code. Adding a
 * method here therefore needs no change in existing screens, as long as the method gets a default
 * body.
 */
package contract;

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.zy.gamapp.model.responseBean.BGMResponse;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.ui.live.bean.LinkUserResponse;
import com.zy.gamapp.ui.live.bean.LiveInfoResponse;
import com.zy.gamapp.ui.live.bean.LiveLevelUpResponse;
import com.zy.gamapp.ui.live.bean.LiveLinkResponse;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.ui.live.bean.LivePkHistoryResponse;
import com.zy.gamapp.ui.live.bean.LivePkSettingResponse;
import com.zy.gamapp.ui.live.bean.UserLiveRoomInfo;
import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.List;
import java.util.Set;

/**
 * The live room screens (audience and anchor) as LiveRoomPresenter sees them: what it reads from the room and
 * what it reports back after each request. A screen takes the reports it shows; the others do nothing.
 */
public interface LiveAudienceView extends MvpView {
    /**
     * One of four abstract methods; every implementer must return these values.
     */
    UserLiveRoomInfo getLiveInfo();

    /**
     * Boxed, so an implementer may return null.
     */
    Integer getProgramId();

    int getFansGroupGiftId();

    /**
     * The presenter decides nothing here; the screen builds the menu labels from the given role
     * and flags.
     */
    List<String> getUserMenuItems(int userRole, boolean isUserPk, boolean userType, boolean isAnchor);

    /**
     * This and each method below are no-ops unless a screen overrides them.
     */
    default void onStartLiveSuccess(LiveInfoResponse response) {
    }

    default void onStartLiveFailed(int code, String message) {
    }

    default void onEndLiveSuccess(LiveOverResponse response, boolean isTip) {
    }

    default void onEndLiveFailed() {
    }

    default void onEndLiveServerError() {
    }

    default void onLiveRoomList(LiveRoomResponse response) {
    }

    default void onWatchReported(String liveId) {
    }

    default void onGiftResource(GiftResourceResponse response) {
    }

    /**
     * Carries the count, diamond cost and first and prop flags of the sent gift, so the screen can
     * show it without another request.
     */
    default void onGiftSent(GiftListBean gift, String toUserId, String anchorId, int giftNumber, int diamond, boolean isFirst, boolean isProp) {
    }

    default void onSendGiftFailed(String message) {
    }

    default void moneyNotEnough() {
    }

    default void onRechargeInfo(RechargeResponse response) {
    }

    default void onFansGroupGiftSent(String data, int type) {
    }

    default void onFansTaskClick(String action) {
    }

    default void onFollowResult(String userId, int followType) {
    }

    default void onFollowedUsers(Set<String> followedIds) {
    }

    default void onChatDetail(boolean isLike, boolean isBlack, String userId) {
    }

    default void onUserCardGiftClick(String userId, String anchorId, String liveId) {
    }

    default void aiteTaMessage(String userId, String nickName) {
    }

    default void openRoomManager() {
    }

    default void onBannerList(BannerResponse response) {
    }

    default void onTaskBanner(BannerResponse response) {
    }

    default void onWishList(LiveWishGiftResponse response) {
    }

    default void onWishGiftSwitch(boolean enabled) {
    }

    default void onLevelUpInfo(String levelThreshold, List<LiveLevelUpResponse.LiveLevelUpBean> list) {
    }

    default void onPkPlayConfig(PkGroupAttributeBean.LivePKPlayConfig config) {
    }

    /**
     * `fromAnchor` tells the screen which side sent the invite.
     */
    default void onPkInviteSent(String toUserId, ExtInfo extInfo, boolean fromAnchor) {
    }

    default void onPkList(boolean isLoadMore, LivePkHistoryResponse response) {
    }

    default void onPkHistoryLoaded() {
    }

    default void onPkSetting(LivePkSettingResponse response) {
    }

    default void onPkSettingEmpty() {
    }

    default void onPkVoiceFailed() {
    }

    default void onBgmList(BGMResponse response) {
    }

    /**
     * Anchor and audience link results arrive through separate methods, so each screen can
     * override only its own.
     */
    default void onAnchorLinkResponse(LiveLinkResponse response) {
    }

    default void onAudienceLinkResponse(LiveLinkResponse response) {
    }

    default void onLinkUserList(LinkUserResponse response) {
    }

    default void onLinkApplyHandled(boolean agreed, String userId, String micId) {
    }

    default void onLinkMuteChanged(boolean mute) {
    }

    default void onLinkCameraChanged(boolean open, boolean mute) {
    }

    default void onLinkStopped() {
    }
}
