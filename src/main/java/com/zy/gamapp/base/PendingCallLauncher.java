/*
 * Starts a call screen for a call stored in CallConfig, then clears the stored user model so the
 * same call is not started again.
 */
package com.zy.gamapp.base;

import android.app.Activity;
import android.util.Log;

import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.zy.gamapp.App;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;

public class PendingCallLauncher {
    public static void resumePendingCall(Activity activity) {
        if (CallConfig.userModel != null) {
            // When isFate is false, callType picks the screen: 1 opens video and 0 opens audio.
            // Any other value opens nothing, but the user model is still cleared.
            if (!CallConfig.isFate) {
                int callType = CallConfig.callType;
                if (callType == 1) {
                    Log.e("后台进入========", "CALL_VIDEO");
                    // Uses the application context rather than the given activity.
                    TCVideoCallActivity.startBeingCall(App.getContext(), CallConfig.userModel, null);
                } else if (callType == 0) {
                    Log.e("后台进入========", "CALL_VOICE");
                    TCAudioCallActivity.startBeingCall(App.getContext(), CallConfig.userModel, null);
                }
            } else {
                // This path uses the given activity and resets isFate after launching.
                TCVideoCallActivity.launchBeingCalled(activity, CallConfig.userModel);
                CallConfig.isFate = false;
            }
            CallConfig.userModel = null;
        }
    }
}
