// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

/** Process-wide state of the current audio/video call. */
public class CallConfig {
    public static boolean isCalling;
    public static boolean isSmallCalling;
    public static boolean isToAnswer;
    /** The id of the chat open now, "" when none. */
    public static String isChatNowUser = "";
    public static boolean isSmallYellow;
    public static boolean isFate;
    public static boolean isCancelCall;
    public static boolean isLoginOut;
    /** 0 audio, 1 video. */
    public static int callType;
    public static int callTime;
    public static String callHeadUrl;
    public static UserModel userModel;
    public static TRTCVideoLayoutManager mVideoViewLayout;
    public static ITRTCAVCall mITRTCAVCall;

    /** Clears the state when a call ends. */
    public static void reSet() {
        isCalling = false;
        isSmallCalling = false;
        isToAnswer = false;
        isChatNowUser = "";
        isSmallYellow = false;
        isFate = false;
        isCancelCall = false;
        callType = 0;
        callTime = 0;
        callHeadUrl = null;
        userModel = null;
        mVideoViewLayout = null;
        mITRTCAVCall = null;
    }
}
