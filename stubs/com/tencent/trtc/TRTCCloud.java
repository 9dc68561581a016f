// Stand-in for com.tencent.trtc.TRTCCloud of the LiteAV TRTC SDK, which needs native libraries. It keeps
// the room state of the local user: entering and leaving a room report onEnterRoom / onExitRoom on the
// main thread as the SDK does, no remote user ever joins, and no camera or microphone is opened, so the
// video views it is given stay empty.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    // Error codes of the SDK for bad room parameters (TXLiteAVCode).
    private static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    private static final int ERR_SDK_APPID_INVALID = -3317;
    private static final int ERR_ROOM_ID_INVALID = -3318;
    private static final int ERR_USER_ID_INVALID = -3319;
    private static final int ERR_USER_SIG_INVALID = -3320;

    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;
    private final TXBeautyManager beautyManager = new TXBeautyManager();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.listener = null;
            instance.inRoom = false;
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        int error = 0;
        if (params == null) {
            error = ERR_ENTER_ROOM_PARAM_NULL;
        } else if (params.sdkAppId == 0) {
            error = ERR_SDK_APPID_INVALID;
        } else if (params.roomId == 0 && TextUtils.isEmpty(params.strRoomId)) {
            error = ERR_ROOM_ID_INVALID;
        } else if (TextUtils.isEmpty(params.userId)) {
            error = ERR_USER_ID_INVALID;
        } else if (TextUtils.isEmpty(params.userSig)) {
            error = ERR_USER_SIG_INVALID;
        }
        final int result = error;
        if (result == 0) inRoom = true;
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l == null) return;
            if (result != 0) {
                l.onError(result, "enterRoom: invalid parameters", null);
                l.onEnterRoom(result);
            } else {
                l.onEnterRoom(Math.max(1L, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        if (!inRoom) return;
        inRoom = false;
        mainHandler.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) l.onExitRoom(0);
        });
    }

    // Devices: there is no camera, microphone or speaker here, so these change nothing and the video
    // views passed in stay empty.

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    /** The beauty filter of the local camera's frames. */
    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void startLocalAudio() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    public void setAudioRoute(int route) {
    }

    public void enableCustomVideoCapture(boolean enable) {
    }

    /** No camera frames are produced here, so the listener is never called. */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        return 0;
    }

    /** The message goes to the room; with no remote user in it nobody receives it. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return inRoom;
    }
}
