// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.model;

import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

/** A one-to-one audio (type 1) or video (type 2) call over IM signalling and a TRTC room. */
public interface ITRTCAVCall {
    interface SnapshotListener {
        void onSnapshotComplete(Bitmap bitmap);
    }

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    void call(String userId, int type, boolean faceOpen, String roomId, String privateMapKey);

    void accept(String privateMapKey, int roomId, boolean faceOpen, int sdkAppId, String userSig);

    void reject();

    void hangup();

    void openCamera(boolean isFrontCamera, TXCloudVideoView view);

    void closeCamera();

    void switchCamera(boolean isFrontCamera);

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);

    void startRemoteView(String userId, TXCloudVideoView view);

    void stopRemoteView(String userId);

    /** Keeps the camera image upright whatever the device orientation. */
    void setGSensorMode();

    void setOnGetServerRoomIdCallBack(TRTCAVCallImpl.OnGetServerRoomIdCallBack callBack);

    void snapshotVideo(String userId, int streamType, SnapshotListener listener);

    TRTCCloud getTRTCCloud();

    int getCurRoomID();
}
