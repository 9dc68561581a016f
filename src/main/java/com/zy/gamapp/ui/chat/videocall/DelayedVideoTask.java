package com.zy.gamapp.ui.chat.videocall;

import android.view.View;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.zy.gamapp.TRTCVideoCallDataBinding;
import com.zy.gamapp.utils.ThreadUtils;

import call.VideoCallPresenter;

/**
 * Delayed task that applies a remote user's video on or off state to the call screen once the
 * delay runs out; no background work is done.
 */
public class DelayedVideoTask extends ThreadUtils.SimpleTask<Object> {
    private final boolean isAdd;
    private final String userId;
    private final CallListener callListener;

    public DelayedVideoTask(CallListener callListener, boolean isAdd, String userId) {
        this.callListener = callListener;
        this.isAdd = isAdd;
        this.userId = userId;
    }

    @Override
    public void onSuccess(Object state) {
        // These flags are set before the null and ended checks, so they are updated even when the
        // call is gone or over.
        TCVideoCallActivity.setRemoteEntered(callListener.activity, true);
        TCVideoCallActivity.setRemoteVideoOn(callListener.activity, isAdd);
        // Stop here if the video call object is gone or the call has ended, since the view calls
        // below need a live call.
        if (TCVideoCallActivity.getVideoCall(callListener.activity) == null) {
            return;
        }
        if (TCVideoCallActivity.isCallEnded(callListener.activity)) {
            return;
        }
        if (isAdd) {
            UserModel userModel = new UserModel();
            userModel.userId = userId;
            userModel.phone = "";
            userModel.userName = userModel.userId;
            userModel.userAvatar = "";
            // The user is added to both the list and the map keyed by user id, so the two stay in
            // step.
            TCVideoCallActivity.getUserModelList(callListener.activity).add(userModel);
            TCVideoCallActivity.getUserModelMap(callListener.activity).put(userModel.userId, userModel);
            ((TRTCVideoCallDataBinding) TCVideoCallActivity.getDataBinding(callListener.activity)).trtcLayoutManager.recyclerCloudViewView(userId);
            TRTCVideoLayout member = TCVideoCallActivity.addUserToLayout(callListener.activity, userModel);
            member.setOnClickListener(this::onLayoutClick);
            TCVideoCallActivity.onRemoteUserJoined(callListener.activity, userId);
            // The layout is marked as having video before the remote stream is bound to its view.
            member.setVideoAvailable(true);
            TCVideoCallActivity.getVideoCall(callListener.activity).startRemoteView(userId, member.getVideoView());
            TCVideoCallActivity.setRemoteVideoStarted(callListener.activity, true);
            ((VideoCallPresenter) TCVideoCallActivity.getPresenter(callListener.activity)).onRemoteVideoStarted(callListener.activity, TCVideoCallActivity.getCallInfo(callListener.activity));

        } else {
            TCVideoCallActivity.getVideoCall(callListener.activity).stopRemoteView(userId);
        }
    }

    // Tapping the remote video toggles the layout state
    private void onLayoutClick(View v) {
        TCVideoCallActivity.setLayoutSwitched(callListener.activity, !TCVideoCallActivity.isLayoutSwitched(callListener.activity));
    }

    @Override
    public Object doInBackground() throws Throwable {
        return null;
    }
}
