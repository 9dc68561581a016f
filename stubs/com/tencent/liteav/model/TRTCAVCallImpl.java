// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCallInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The call: an outgoing call gets its room from the app (OnGetServerRoomIdCallBack), enters the TRTC room and
 * invites the peer through IM signalling (data {"businessID":"av_call","call_type":..,"room_id":..}); with no
 * answer in 30 seconds it ends with onNoResp; a hang-up before the answer cancels the invitation, and the callee's
 * refusal ends the call with onReject and onCallEnd. An IM invitation for the logged-in user is reported with onInvited, joined
 * with accept() or refused with reject(); the caller's cancel is reported with onCallingCancel. Room events of TRTC
 * are passed on to the listeners.
 */
public class TRTCAVCallImpl implements ITRTCAVCall {
    /** Asks the app's server for a call room. */
    public interface OnGetServerRoomIdCallBack {
        void getRoomId(OnGetServerRoomIdCallBackState state);
    }

    /** The server's answer about the room. */
    public interface OnGetServerRoomIdCallBackState {
        void onSuccess(int roomId, int sdkAppId, String userSig, String privateMapKey);

        void onFail(String msg);
    }

    private static final int TIMEOUT_SECONDS = 30;
    private static TRTCAVCallImpl instance;
    /** Set when the call screen has gone. */
    public static boolean isCallViewDestory;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TRTCAVCallListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> curRoomRemoteUsers = new HashSet<>();
    private final TRTCCloud trtcCloud;
    private OnGetServerRoomIdCallBack roomIdCallBack;
    private boolean waitingLastActivityFinished;
    private int curRoomID;
    private String callingUser;
    private String inviteID;
    /** The signalling data of the invitation (the call's), which its cancel or refusal carries too. */
    private String inviteData;
    private boolean inCall;
    private final Runnable noAnswer = () -> {
        String user = callingUser;
        stopCall();
        for (TRTCAVCallListener l : listeners) l.onNoResp(user);
    };

    private final V2TIMSignalingListener signalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String id, String inviter, String groupID, List<String> inviteeList, String data) {
            MessageCallInfo info;
            try {
                info = new Gson().fromJson(data, MessageCallInfo.class);
            } catch (RuntimeException e) {
                return;
            }
            if (info == null || !"av_call".equals(info.getBusinessID())) return;
            if (inCall) {
                for (TRTCAVCallListener l : listeners) l.onLineBusy(inviter);
                return;
            }
            inviteID = id;
            inviteData = data;
            callingUser = inviter;
            curRoomID = parse(info.getRoom_id());
            for (TRTCAVCallListener l : listeners) l.onInvited(curRoomID, inviter, inviteeList, groupID != null, info.getCall_type(), false);
        }

        @Override
        public void onInviteeRejected(String id, String invitee, String data) {
            if (!id.equals(inviteID)) return;
            stopCall();
            for (TRTCAVCallListener l : listeners) l.onReject(invitee);
            for (TRTCAVCallListener l : listeners) l.onCallEnd();   // nobody left in the call: it ends, as a hang-up does
        }

        @Override
        public void onInvitationCancelled(String id, String inviter, String data) {
            if (!id.equals(inviteID) || inCall) return;
            inviteID = null;
            callingUser = null;
            for (TRTCAVCallListener l : listeners) l.onCallingCancel();
        }
    };

    private final TRTCCloudListener trtcListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            for (TRTCAVCallListener l : listeners) l.onError(errCode, errMsg);
        }

        @Override
        public void onEnterRoom(long result) {
            if (result > 0) for (TRTCAVCallListener l : listeners) l.onSelfEnter();
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            curRoomRemoteUsers.add(userId);
            main.removeCallbacks(noAnswer);
            for (TRTCAVCallListener l : listeners) l.onUserEnter(userId);
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            curRoomRemoteUsers.remove(userId);
            for (TRTCAVCallListener l : listeners) l.onUserLeave(userId);
            if (curRoomRemoteUsers.isEmpty() && inCall) hangup();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TRTCAVCallListener l : listeners) l.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TRTCAVCallListener l : listeners) l.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            TipCustomMessage msg;
            try {
                msg = new Gson().fromJson(new String(message, StandardCharsets.UTF_8), TipCustomMessage.class);
            } catch (RuntimeException e) {
                return;
            }
            if (msg != null) for (TRTCAVCallListener l : listeners) l.onRecvCustomCmdMsg(cmdID, msg);
        }
    };

    private TRTCAVCallImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        trtcCloud = TRTCCloud.sharedInstance(this.context);
        trtcCloud.setListener(trtcListener);
        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener);
    }

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (instance == null) instance = new TRTCAVCallImpl(context);
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance == null) return;
        instance.stopCall();
        V2TIMManager.getSignalingManager().removeSignalingListener(instance.signalingListener);
        instance.listeners.clear();
        instance = null;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void call(String userId, int type, boolean faceOpen, String roomId, String privateMapKey) {
        callingUser = userId;
        inCall = true;
        OnGetServerRoomIdCallBackState state = new OnGetServerRoomIdCallBackState() {
            @Override
            public void onSuccess(int room, int sdkAppId, String userSig, String mapKey) {
                curRoomID = room;
                enterRoom(room, sdkAppId, userSig, mapKey);
                Map<String, Object> data = new HashMap<>();
                data.put("businessID", "av_call");
                data.put("call_type", type);
                data.put("room_id", String.valueOf(room));
                data.put("openFace", faceOpen);
                inviteData = new Gson().toJson(data);
                inviteID = V2TIMManager.getSignalingManager().invite(userId, inviteData, false, null, TIMEOUT_SECONDS, null);
                main.postDelayed(noAnswer, TIMEOUT_SECONDS * 1000L);
            }

            @Override
            public void onFail(String msg) {
                stopCall();
                for (TRTCAVCallListener l : listeners) l.onError(-1, msg);
            }
        };
        if (roomIdCallBack != null) roomIdCallBack.getRoomId(state);
        else state.onSuccess(parse(roomId), 0, TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig(), privateMapKey);
    }

    @Override
    public void accept(String privateMapKey, int roomId, boolean faceOpen, int sdkAppId, String userSig) {
        inCall = true;
        curRoomID = roomId;
        if (inviteID != null) V2TIMManager.getSignalingManager().accept(inviteID, "", (V2TIMCallback) null);
        inviteID = null;
        enterRoom(roomId, sdkAppId, userSig, privateMapKey);
    }

    private void enterRoom(int roomId, int sdkAppId, String userSig, String privateMapKey) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(sdkAppId, UserInfo.getInstance().getUserId(), userSig, roomId, privateMapKey, "");
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        trtcCloud.startLocalAudio();
    }

    @Override
    public void reject() {
        if (inviteID != null) V2TIMManager.getSignalingManager().reject(inviteID, inviteData, null);
        inviteID = null;
        callingUser = null;
    }

    @Override
    public void hangup() {
        boolean was = inCall;
        if (was && inviteID != null) V2TIMManager.getSignalingManager().cancel(inviteID, inviteData, null);
        stopCall();
        if (was) for (TRTCAVCallListener l : listeners) l.onCallEnd();
    }

    /** Leaves the room and forgets the call, without telling the listeners. */
    public void stopCall() {
        main.removeCallbacks(noAnswer);
        if (inCall) {
            trtcCloud.stopLocalPreview();
            trtcCloud.stopLocalAudio();
            trtcCloud.exitRoom();
        }
        inCall = false;
        inviteID = null;
        callingUser = null;
        curRoomID = 0;
        clearCurRoomRemoteUserSet();
    }

    public void clearCurRoomRemoteUserSet() {
        curRoomRemoteUsers.clear();
    }

    public boolean isWaitingLastActivityFinished() {
        return waitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waiting) {
        waitingLastActivityFinished = waiting;
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
        trtcCloud.startLocalPreview(isFrontCamera, view);
    }

    @Override
    public void closeCamera() {
        trtcCloud.stopLocalPreview();
    }

    /**
     * The body is empty in this stub, so the camera in use never changes; the demo's call class,
     * by contrast, switches the TRTC camera when the requested side differs from the current one.
     */
    @Override
    public void switchCamera(boolean isFrontCamera) {
    }

    @Override
    public void setMicMute(boolean isMute) {
        trtcCloud.muteLocalAudio(isMute);
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        trtcCloud.setAudioRoute(isHandsFree ? TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER : TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView view) {
        trtcCloud.startRemoteView(userId, view);
    }

    @Override
    public void stopRemoteView(String userId) {
        trtcCloud.stopRemoteView(userId);
    }

    @Override
    public void setGSensorMode() {
    }

    @Override
    public void setOnGetServerRoomIdCallBack(OnGetServerRoomIdCallBack callBack) {
        roomIdCallBack = callBack;
    }

    /** There is no camera image here: the snapshot is a black frame. */
    @Override
    public void snapshotVideo(String userId, int streamType, SnapshotListener listener) {
        Bitmap black = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        main.post(() -> listener.onSnapshotComplete(black));
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        return trtcCloud;
    }

    @Override
    public int getCurRoomID() {
        return curRoomID;
    }
}
