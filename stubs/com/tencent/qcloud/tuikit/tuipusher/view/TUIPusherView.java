// Stand-in for the TUI pusher module (app fork) view of this name, which the tree lacks: the anchor's view of
// a live room: camera preview and microphone through the TRTC stand-in (TRTCCloud: startLocalPreview,
// startLocalAudio, muteLocalAudio), the background-music panel, and the PK (anchor vs anchor) requests.
// Written from the app's callers. PK requests are IM signaling invitations to the other anchor with data
// {"businessID":"live_pk","roomId":...,"extInfo":{ExtInfo fields}} (this stand-in's format); those that reach
// this anchor go to its listener (onReceivePKRequest). setLinkData: the room's link session (a LiveLinkBean JSON, the
// room attribute liveMicRecord): the users linked show by name at the start side, as TUIPlayerView shows them.
package com.tencent.qcloud.tuikit.tuipusher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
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
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

public class TUIPusherView extends FrameLayout {
    public static final String PK_BUSINESS_ID = "live_pk";

    private final TXCloudVideoView videoView;
    private final FrameLayout audioViewParent;
    private final TextView audioView;
    private final LinearLayout linkLayout;
    private LiveLinkBean linkBean;
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean mute;
    private boolean audioPaused;
    private boolean pkMute;
    private String pkRoomId;
    private String pkInviteId;
    private long lastPkHeartBeat;
    private TUIPusherViewListener listener;

    /** A PK invitation of another anchor goes to the listener; accepting accepts the invitation. */
    private final V2TIMSignalingListener signalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, java.util.List<String> inviteeList, String data) {
            JsonObject root;
            try {
                root = JsonParser.parseString(data).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            if (listener == null || !root.has("businessID") || !PK_BUSINESS_ID.equals(root.get("businessID").getAsString())) return;
            ExtInfo extInfo = new Gson().fromJson(root.get("extInfo"), ExtInfo.class);
            listener.onReceivePKRequest(TUIPusherView.this, inviter, extInfo, accepted -> {
                if (!accepted) return;
                pkRoomId = inviter;
                pkInviteId = inviteID;
                V2TIMManager.getSignalingManager().accept(inviteID, data, null);
            });
        }
    };

    public TUIPusherView(Context context) {
        this(context, null);
    }

    public TUIPusherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        audioViewParent = new FrameLayout(context);
        audioView = new TextView(context);
        audioView.setText("背景音乐");
        audioView.setVisibility(GONE);
        audioViewParent.addView(audioView);
        addView(audioViewParent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        linkLayout = new LinearLayout(context);
        linkLayout.setOrientation(LinearLayout.VERTICAL);
        addView(linkLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    private TRTCCloud trtc() {
        return TRTCCloud.sharedInstance(getContext());
    }

    public void setTUIPusherViewListener(TUIPusherViewListener listener) {
        this.listener = listener;
    }

    /** Camera preview and microphone on; PK invitations are listened for meanwhile. */
    public void start() {
        if (previewing) return;
        previewing = true;
        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener);
        trtc().startLocalPreview(frontCamera, videoView);
        trtc().startLocalAudio();
        trtc().muteLocalAudio(mute || audioPaused);
    }

    public void stop() {
        if (!previewing) return;
        previewing = false;
        V2TIMManager.getSignalingManager().removeSignalingListener(signalingListener);
        trtc().stopLocalPreview();
        trtc().stopLocalAudio();
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void switchCamera(boolean front) {
        if (frontCamera == front) return;
        frontCamera = front;
        if (previewing) {
            trtc().stopLocalPreview();
            trtc().startLocalPreview(front, videoView);
        }
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        trtc().muteLocalAudio(mute || audioPaused);
    }

    public boolean isMute() {
        return mute;
    }

    public void pauseAudio() {
        audioPaused = true;
        trtc().muteLocalAudio(true);
    }

    public void resumeAudio() {
        audioPaused = false;
        trtc().muteLocalAudio(mute);
    }

    /** The background-music panel and its parent (the anchor's function view shows / shakes them). */
    public View getAudioView() {
        return audioView;
    }

    public View getAudioViewParent() {
        return audioViewParent;
    }

    // ---- link ----

    /** The room's link session (empty: none); its users linked show by name. */
    public void setLinkData(String linkData) {
        LiveLinkBean bean = LiveLinkBean.parse(linkData);
        linkBean = bean;
        linkLayout.removeAllViews();
        if (bean == null) return;
        for (LiveLinkMember m : bean.activeMembers()) {
            TextView label = new TextView(getContext());
            label.setTextColor(android.graphics.Color.WHITE);
            label.setText(m.getNickName() == null ? m.getUserId() : m.getNickName());
            linkLayout.addView(label);
        }
    }

    public LiveLinkBean getLinkData() {
        return linkBean;
    }

    // ---- PK ----

    /** Invites the anchor of roomId (the extInfo's user) to a PK. */
    public void sendPKRequest(String roomId, ExtInfo extInfo) {
        pkRoomId = roomId;
        pkInviteId = V2TIMManager.getSignalingManager().invite(roomId, pkData(roomId, extInfo), true, null, 30, null);
    }

    /** Asks the last PK opponent for a new round; false when there was none. */
    public boolean sendRestartPKRequest(String errorMessage, ExtInfo extInfo) {
        if (pkRoomId == null) return false;
        sendPKRequest(pkRoomId, extInfo);
        return true;
    }

    public void sendPkHeartBeat() {
        lastPkHeartBeat = System.currentTimeMillis();
    }

    public long getLastPkHeartBeat() {
        return lastPkHeartBeat;
    }

    /** Mutes the opponent's sound during a PK. */
    public void setPkMute(boolean mute) {
        this.pkMute = mute;
    }

    public boolean isPkMute() {
        return pkMute;
    }

    public void stopPK() {
        pkRoomId = null;
        pkInviteId = null;
        pkMute = false;
    }

    public String getPkRoomId() {
        return pkRoomId;
    }

    public String getPkInviteId() {
        return pkInviteId;
    }

    private static String pkData(String roomId, ExtInfo extInfo) {
        JsonObject root = new JsonObject();
        root.addProperty("businessID", PK_BUSINESS_ID);
        root.addProperty("roomId", roomId);
        if (extInfo != null) root.add("extInfo", new Gson().toJsonTree(extInfo));
        return root.toString();
    }
}
