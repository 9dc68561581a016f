/*
 * Applies a remote user's video turning on or off to the call screen held by the CallListener.
 * doInBackground does no work, so every effect happens in onSuccess. That method updates the
 * activity's state flags, its user list and map, and its layout, then starts or stops that user's
 * remote view through avCall.
 */
package com.zy.gamapp.ui.chat.videocall;

import android.view.View;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.zy.gamapp.utils.ThreadUtils;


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
        // Both flags are set before the early returns, so they are recorded even when avCall is
        // null or the call is already released.
        callListener.callActivity.remoteEntered = true;
        callListener.callActivity.remoteVideoStopped = !isAdd;
        if (callListener.callActivity.avCall == null) {
            return;
        }
        if (callListener.callActivity.callReleased) {
            return;
        }
        if (isAdd) {
            UserModel userModel = new UserModel();
            userModel.userId = userId;
            userModel.phone = "";
            userModel.userName = userModel.userId;
            userModel.userAvatar = "";
            // Removing any earlier model with the same id before adding keeps userModelList at one
            // entry per user, in step with userModelMap.
            UserModel previousModel = callListener.callActivity.userModelMap.get(userModel.userId);
            if (previousModel != null) {
                callListener.callActivity.userModelList.remove(previousModel);
            }
            callListener.callActivity.userModelList.add(userModel);
            callListener.callActivity.userModelMap.put(userModel.userId, userModel);
            // Any view already held for this user is recycled before a new layout is created, so a
            // repeated add reuses rather than duplicates the video slot.
            callListener.callActivity.binding.trtcLayoutManager.recyclerCloudViewView(userId);
            TRTCVideoLayout member = callListener.callActivity.createLayoutFor(userModel);
            member.setOnClickListener(this::onLayoutClick);
            callListener.callActivity.selectedTopic = userId;
            member.setVideoAvailable(true);
            callListener.callActivity.avCall.startRemoteView(userId, member.getVideoView());

        } else {
            callListener.callActivity.avCall.stopRemoteView(userId);
        }
    }

    // Tapping the remote video toggles the layout state
    private void onLayoutClick(View v) {
        callListener.callActivity.slideFlag = !callListener.callActivity.slideFlag;
    }

    @Override
    public Object doInBackground() throws Throwable {
        return null;
    }
}
