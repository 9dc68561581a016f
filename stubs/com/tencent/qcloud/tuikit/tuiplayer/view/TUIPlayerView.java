// Stand-in for the TUI player module (app fork) view of this name, which the tree lacks: the audience's view
// of a live room: the stream (played by the LiteAV player stand-in, TXVodPlayer, which decodes nothing),
// the layer above it (barrage list and button, gift layer: TUIPlayerContainerView), the link-mic (co-host)
// state and the PK / multi-anchor state the room pushes into it. Written from the app's callers.
// - startPlay: onPlayStarted once the player reports it began (event 2004), on the main thread.
// - setGroupId: the IM group of the room: the user joins it (and leaves it on destroy); the barrage
//   presenter and the gift layer follow it.
// - setLinkData: the room's link session (a LiveLinkBean JSON). When the logged-in user is an active member
//   of an audience link, the user joins the TRTC room of the session (TRTCCloud stand-in: enterRoom,
//   startLocalPreview, startLocalAudio) and onPlayEvent(LINKMIC_START) fires; when the user is no longer in
//   it, the user leaves (exitRoom) and LINKMIC_STOP fires.
// - link invitations: an IM signaling invitation to the user whose data is
//   {"businessID":"live_link","extInfo":{ExtInfo fields}} (this stand-in's format) is passed to
//   onReceiveJoinUserRequest; answering true accepts the invitation, false rejects it.
package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.LiveLinkBean;
import com.tencent.qcloud.tuicore.model.LiveLinkMember;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plays a room's stream into the video view and holds the room state the app pushes in: PK flags,
 * per-anchor maps (copied on each set, so later changes to the caller's map are not seen), follow
 * marks and gift receipts. startPlay builds the player once, clears the playing flag and reports
 * onPlayStarted only on the first begin event from the current player; it also registers the
 * signaling listener, which stopPlay removes, so invitations reach the listener only between those
 * two calls. setLinkData joins or leaves the link by comparing whether the logged-in user is an
 * active member with the linking flag, so repeating the same data does not join or leave again; it
 * then rebuilds the member labels, as the follow and gift-value setters also do. stopPlay ends an
 * active link and reports onPlayStopped only if playback had begun; destroy runs it, quits the
 * group and drops the listener, so no callback follows.
 */
public class TUIPlayerView extends FrameLayout implements ITUIPlayerView {
    public static final String LINK_BUSINESS_ID = "live_link";
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final TXCloudVideoView videoView;
    private final TUIPlayerContainerView containerView;
    private final LinearLayout linkLayout;
    private final TextView pkPlayText;
    private TXVodPlayer player;
    private TUIPlayerViewListener listener;
    private String groupId;
    private String playUrl;
    private boolean playing;
    private boolean audioPaused;
    private boolean pkMode;
    private boolean teamPk;
    private boolean multiAnchorPkPlayIncomplete;
    private TUIPlayerUIState uiState = TUIPlayerUIState.TUIPLAYER_UISTATE_DEFAULT;

    private LiveLinkBean linkBean;
    private String linkRoomId;
    private boolean anchorLinkSession;
    private boolean linking;
    private boolean linkCameraOn = true;
    private boolean linkMicOn = true;
    private String linkRtcPlayUrl;
    private String linkToRtcPlayUrl;
    private String linkPushUrl;
    private String linkMicId;
    private View linkView;

    private final Set<String> followedAnchors = new HashSet<>();
    private Map<String, Integer> anchorGroupTeamIds = new HashMap<>();
    private Map<String, Long> anchorGroupGiftValues = new HashMap<>();
    private Map<String, Integer> anchorGroupGiftRanks = new HashMap<>();
    private Map<String, Boolean> anchorGroupVoiceCloseStates = new HashMap<>();
    private final List<MultiAnchorGiftReceiptData> giftReceipts = new ArrayList<>();

    private final V2TIMSignalingListener signalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
            ExtInfo extInfo = parseLinkInvitation(data);
            if (extInfo == null || listener == null) return;
            listener.onReceiveJoinUserRequest(TUIPlayerView.this, extInfo, accepted -> {
                if (accepted) V2TIMManager.getSignalingManager().accept(inviteID, data, null);
            });
        }
    };

    public TUIPlayerView(Context context) {
        this(context, null);
    }

    public TUIPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        linkLayout = new LinearLayout(context);
        linkLayout.setOrientation(LinearLayout.VERTICAL);
        addView(linkLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        pkPlayText = new TextView(context);
        pkPlayText.setVisibility(GONE);
        pkPlayText.setOnClickListener(v -> {
            if (listener != null) listener.clickMultiAnchorPkPlay();
        });
        addView(pkPlayText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        containerView = new TUIPlayerContainerView(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTUIPlayerViewListener(TUIPlayerViewListener listener) {
        this.listener = listener;
    }

    /** Enters the room's IM group (joins it; leaves the previous one). */
    public void setGroupId(String groupId) {
        if (this.groupId != null && !this.groupId.equals(groupId)) V2TIMManager.getInstance().quitGroup(this.groupId, null);
        this.groupId = groupId;
        if (!TextUtils.isEmpty(groupId)) V2TIMManager.getInstance().joinGroup(groupId, "", null);
        TUIBarragePresenter.getInstance().setGroupId(groupId);
        ((TUIGiftPlayView) containerView.getTuiGiftPlayView()).setGroupId(groupId);
    }

    public String getGroupId() {
        return groupId;
    }

    public TUIPlayerContainerView getContainerView() {
        return containerView;
    }

    public View getBarrageView() {
        return containerView.getBarrageView();
    }

    public View getBarrageViewSend() {
        return containerView.getBarrageButton();
    }

    @Override
    public void updatePlayerUIState(TUIPlayerUIState state) {
        uiState = state == null ? TUIPlayerUIState.TUIPLAYER_UISTATE_DEFAULT : state;
        boolean videoOnly = uiState == TUIPlayerUIState.TUIPLAYER_UISTATE_VIDEOONLY;
        containerView.getBarrageButton().setVisibility(videoOnly ? GONE : VISIBLE);
        containerView.getTuiGiftPlayView().setVisibility(videoOnly ? GONE : VISIBLE);
        linkLayout.setVisibility(videoOnly ? GONE : VISIBLE);
    }

    public TUIPlayerUIState getPlayerUIState() {
        return uiState;
    }

    /** Rounded corners (radius in px) when enabled. */
    public void setRadius(boolean enable, int radius) {
        if (!enable) {
            setClipToOutline(false);
            return;
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    @Override
    public int startPlay(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        if (player == null) {
            player = new TXVodPlayer(getContext());
            player.setPlayerView(videoView);
            player.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer p, int event, Bundle param) {
                    if (event == PLAY_EVT_PLAY_BEGIN && p == player && !playing) {
                        playing = true;
                        if (listener != null) listener.onPlayStarted(TUIPlayerView.this, groupId);
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer p, Bundle status) {
                }
            });
        }
        playUrl = url;
        playing = false;
        player.setMute(audioPaused);
        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener);
        return player.startPlay(url);
    }

    @Override
    public void stopPlay() {
        if (player != null) player.stopPlay(true);
        boolean was = playing;
        playing = false;
        if (linking) leaveLink();
        V2TIMManager.getSignalingManager().removeSignalingListener(signalingListener);
        if (was && listener != null) listener.onPlayStopped(this, groupId);
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void pauseAudio() {
        audioPaused = true;
        if (player != null) player.setMute(true);
    }

    public void resumeAudio() {
        audioPaused = false;
        if (player != null) player.setMute(false);
    }

    public boolean isAudioPaused() {
        return audioPaused;
    }

    public void resumeVideo() {
        if (player != null) player.resume();
    }

    /** Stops playing and leaves the room's IM group. */
    public void destroy() {
        stopPlay();
        if (groupId != null) V2TIMManager.getInstance().quitGroup(groupId, null);
        player = null;
        listener = null;
        giftReceipts.clear();
    }

    // ---- PK / multi-anchor state pushed by the room ----

    public void showPKMode(boolean isPkMode) {
        showPKMode(isPkMode, false);
    }

    public void showPKMode(boolean isPkMode, boolean isTeamPk) {
        this.pkMode = isPkMode;
        this.teamPk = isPkMode && isTeamPk;
    }

    public boolean isPkMode() {
        return pkMode;
    }

    public boolean isTeamPk() {
        return teamPk;
    }

    public void setMultiAnchorPkPlayText(String text) {
        pkPlayText.setText(text);
        pkPlayText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setMultiAnchorPkPlayIncomplete(boolean incomplete) {
        this.multiAnchorPkPlayIncomplete = incomplete;
        pkPlayText.setAlpha(incomplete ? 0.6f : 1f);
    }

    public boolean isMultiAnchorPkPlayIncomplete() {
        return multiAnchorPkPlayIncomplete;
    }

    public void showMultiAnchorGiftReceipt(MultiAnchorGiftReceiptData data) {
        if (data != null) giftReceipts.add(data);
    }

    public void clearMultiAnchorGiftReceipts() {
        giftReceipts.clear();
    }

    public List<MultiAnchorGiftReceiptData> getMultiAnchorGiftReceipts() {
        return new ArrayList<>(giftReceipts);
    }

    public void setAnchorGroupFollowed(String userId, boolean followed) {
        if (userId == null) return;
        if (followed) followedAnchors.add(userId);
        else followedAnchors.remove(userId);
        refreshLinkViews();
    }

    public boolean isAnchorGroupFollowed(String userId) {
        return followedAnchors.contains(userId);
    }

    public void clearAnchorGroupFollowState(String userId) {
        followedAnchors.remove(userId);
        refreshLinkViews();
    }

    public void clearAnchorGroupFollowStates() {
        followedAnchors.clear();
        refreshLinkViews();
    }

    public void setAnchorGroupTeamIds(Map<String, Integer> teamIds) {
        anchorGroupTeamIds = teamIds == null ? new HashMap<>() : new HashMap<>(teamIds);
    }

    public void setAnchorGroupGiftValues(Map<String, Long> giftValues) {
        anchorGroupGiftValues = giftValues == null ? new HashMap<>() : new HashMap<>(giftValues);
        refreshLinkViews();
    }

    public void setAnchorGroupGiftRanks(Map<String, Integer> giftRanks) {
        anchorGroupGiftRanks = giftRanks == null ? new HashMap<>() : new HashMap<>(giftRanks);
    }

    public void setAnchorGroupVoiceCloseStates(Map<String, Boolean> states) {
        anchorGroupVoiceCloseStates = states == null ? new HashMap<>() : new HashMap<>(states);
    }

    public Map<String, Integer> getAnchorGroupTeamIds() {
        return anchorGroupTeamIds;
    }

    public Map<String, Long> getAnchorGroupGiftValues() {
        return anchorGroupGiftValues;
    }

    public Map<String, Integer> getAnchorGroupGiftRanks() {
        return anchorGroupGiftRanks;
    }

    public Map<String, Boolean> getAnchorGroupVoiceCloseStates() {
        return anchorGroupVoiceCloseStates;
    }

    // ---- link mic ----

    /** The room's link session (LiveLinkBean JSON; empty = none) in the room roomId. */
    public void setLinkData(String linkData, String roomId) {
        LiveLinkBean bean = LiveLinkBean.parse(linkData);
        linkBean = bean;
        linkRoomId = roomId;
        anchorLinkSession = bean != null && bean.isAnchorLink() && bean.isValidAnchorLink(roomId);
        boolean meLinked = false;
        String me = V2TIMManager.getInstance().getLoginUser();
        if (bean != null && bean.isAudienceLink() && bean.isValidAudienceLink() && me != null) {
            for (LiveLinkMember m : bean.activeMembers()) {
                if (me.equals(m.getUserId())) meLinked = true;
            }
        }
        if (meLinked && !linking) joinLink(bean);
        else if (!meLinked && linking) leaveLink();
        refreshLinkViews();
    }

    public LiveLinkBean getLinkData() {
        return linkBean;
    }

    /** The link addresses the app got for the user's link (mic id = the link session), and the link button. */
    public void setLinkClick(String rtcPlayUrl, String toRtcPlayUrl, String livePushUrl, String micId, View linkView) {
        this.linkRtcPlayUrl = rtcPlayUrl;
        this.linkToRtcPlayUrl = toRtcPlayUrl;
        this.linkPushUrl = livePushUrl;
        this.linkMicId = micId;
        this.linkView = linkView;
    }

    public String getLinkPushUrl() {
        return linkPushUrl;
    }

    public String getLinkMicId() {
        return linkMicId;
    }

    /** The room is in an anchor-to-anchor link. */
    public boolean isAnchorLinkSession() {
        return anchorLinkSession;
    }

    /** The logged-in user is linked (co-hosting). */
    public boolean isLinking() {
        return linking;
    }

    /** Ends the user's link. */
    public void stopLink() {
        if (linking) leaveLink();
    }

    public void changeLinkCameraState(boolean enable, boolean fromDialog) {
        linkCameraOn = enable;
        if (linking) TRTCCloud.sharedInstance(getContext()).muteLocalVideo(!enable);
    }

    public void changeLinkMicState(boolean enable) {
        linkMicOn = enable;
        if (linking) TRTCCloud.sharedInstance(getContext()).muteLocalAudio(!enable);
    }

    public boolean isLinkCameraOn() {
        return linkCameraOn;
    }

    public boolean isLinkMicOn() {
        return linkMicOn;
    }

    private void joinLink(LiveLinkBean bean) {
        linking = true;
        TRTCCloud trtc = TRTCCloud.sharedInstance(getContext());
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = V2TIMManager.getInstance().getLoginUser();
        params.strRoomId = bean.getSessionId() != null ? bean.getSessionId() : linkRoomId;
        trtc.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        trtc.startLocalPreview(true, videoView);
        trtc.startLocalAudio();
        if (!linkCameraOn) trtc.muteLocalVideo(true);
        if (!linkMicOn) trtc.muteLocalAudio(true);
        if (listener != null) listener.onPlayEvent(this, TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_START, null);
    }

    private void leaveLink() {
        linking = false;
        TRTCCloud trtc = TRTCCloud.sharedInstance(getContext());
        trtc.stopLocalPreview();
        trtc.stopLocalAudio();
        trtc.exitRoom();
        if (listener != null) listener.onPlayEvent(this, TUIPlayerViewListener.TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_STOP, null);
    }

    /** One label per active member of the link: tap = clickLinkUser; anchors get a follow tap. */
    private void refreshLinkViews() {
        linkLayout.removeAllViews();
        if (linkBean == null) return;
        for (LiveLinkMember m : linkBean.activeMembers()) {
            TextView label = new TextView(getContext());
            label.setTextColor(android.graphics.Color.WHITE);
            Long gifts = anchorGroupGiftValues.get(m.getUserId());
            label.setText((m.getNickName() == null ? m.getUserId() : m.getNickName()) + (gifts == null ? "" : " " + gifts));
            label.setOnClickListener(v -> {
                if (listener != null) listener.clickLinkUser(m.getUserId(), m.getNickName());
            });
            linkLayout.addView(label);
            if (anchorLinkSession && !followedAnchors.contains(m.getUserId())) {
                TextView follow = new TextView(getContext());
                follow.setText("关注");
                follow.setOnClickListener(v -> {
                    if (listener != null) listener.clickAnchorGroupFollow(m.getUserId());
                });
                linkLayout.addView(follow);
            }
        }
    }

    /** {"businessID":"live_link","extInfo":{...}} → the invitation's ExtInfo, or null. */
    public static ExtInfo parseLinkInvitation(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            JsonObject root = JsonParser.parseString(data).getAsJsonObject();
            if (!root.has("businessID") || !LINK_BUSINESS_ID.equals(root.get("businessID").getAsString())) return null;
            return new Gson().fromJson(root.get("extInfo"), ExtInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
