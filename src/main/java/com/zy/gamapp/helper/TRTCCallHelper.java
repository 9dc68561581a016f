/*
 * Gates and starts an outgoing one-to-one audio or video call, and handles the call analytics and
 * the blacklist prompt that go with it. Each public entry point runs the same guard chain (login,
 * an active call, live viewing, a talk room, a party float window) before it asks for microphone
 * and/or camera permission through PermissionUtils2. A granted permission leads to one of two
 * requests: fetchDialParams asks the server for dial parameters behind a loading dialog, and
 * sendCallInvite posts a pre-call invite. The callback objects for those requests get this helper
 * and re-enter it through the static access* forwarders. State is shared through the singleton's
 * two dialog fields and through static flags in CallConfig, LiveConstants and
 * PointReporter.pendingCallEvent.
 */
package com.zy.gamapp.helper;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.floatwindow.FloatWindowUtils;
import com.zy.gamapp.ui.chat.videocall.CallListener;
import loading.LoadingDialog;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.model.responseBean.CallBeforeResponse;
import com.zy.gamapp.model.responseBean.DiallingResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.DeviceUtils2;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton holder for the call flow. The only per-object state is the listener and the two dialog
 * references, which are reused from one dial to the next.
 */
public class TRTCCallHelper {

    // Tencent IM SDK app id
    private static final int SDK_APP_ID = 0;

    /**
     * Set by the first getInstance call. Every helper field below therefore lives on this one
     * shared object.
     */
    public static TRTCCallHelper instance;
    /**
     * Each setListener call replaces the previous listener, so only the most recently registered
     * one is held.
     */
    public CallListener listener;

    /**
     * Loading dialog shown while dial parameters are being fetched. showDialing creates it lazily,
     * and releaseDialing dismisses it and sets it to null so the next showDialing builds a new one
     * for the activity passed then.
     */
    public LoadingDialog dialingHelper;
    /**
     * Kept across calls so showBlacklistDialog can refuse to open a second prompt while one is
     * still showing.
     */
    public DeleteDialog blacklistDialog;

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static TRTCCallHelper getInstance() {
        if (instance == null) {
            synchronized (TRTCCallHelper.class) {
                if (instance == null) {
                    instance = new TRTCCallHelper();
                }
            }
        }
        return instance;
    }

    public void setListener(CallListener listener) {
        this.listener = listener;
    }

    /**
     * Same as startCallWithOptions with stealth 0. launchCallActivity maps stealth 0 to faceOpen =
     * true.
     */
    public void startCall(final FragmentActivity activity,
            final String toUserId, final int type, boolean isNewWay, int source) {
        startCallWithOptions(activity, toUserId, type, isNewWay, source, 0);
    }

    /**
     * Full dial entry point. type 1 is video and type 0 is audio, as launchCallActivity shows.
     * isNewWay picks sendCallInvite (true) or fetchDialParams (false). The knapsackId argument is
     * always -1 here, so no knapsackId key is ever sent from this path.
     */
    public void startCallWithOptions(final FragmentActivity activity,
            final String toUserId, final int type, final boolean isNewWay, final int source, final int stealth) {
        // Not logged in: return at once, with nothing reported and pendingCallEvent left
        // unchanged.
        if (!LoginChecker.checkLogin(activity)) return;
        // Either call flag blocks a new dial, so a second call cannot start over one that is
        // already running.
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            // PointReporter.pendingCallEvent holds the name of a pending analytics event. It is cleared
            // on every early return, so no event from an aborted dial is reported later.
            PointReporter.pendingCallEvent = "";
            return;
        }
        // Only the live-viewing case shows a toast. The talk-room and party-float cases return
        // silently but still clear pendingCallEvent.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            PointReporter.pendingCallEvent = "";
            return;
        } else if (Router.INSTANCE.isInTalkLiveRoom()) {
            PointReporter.pendingCallEvent = "";
            return;
        } else if (FloatWindowUtils.isPartyFloatShowing()) {
            PointReporter.pendingCallEvent = "";
            return;
        }
        // When camera permission is skipped, only the microphone is requested here. A video call
        // then gets its camera request later in postCallOnMainThread, so the two permissions are
        // asked for in sequence.
        if (DeviceUtils2.skipCameraPermission()) {
            PermissionHelper.getInstance().showPermissionDes(activity,
                    "麦克风权限说明",
                    "需要开启麦克风权限，以保证正常的视频通话内语音交流功能。",
                    PermissionUtils2.AUDIO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity,
                    new PermissionUtils2.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(List<String> forwardList) {
                            // The name list starts with a space and each match appends a name plus
                            // a space. Trimming then removes the outer spaces, and an empty
                            // forwardList leaves an empty string for the dialog.
                            String deniedPermissionNames = " ";
                            for (String permission : forwardList) {
                                if (permission.equals("android.permission.RECORD_AUDIO")) {
                                    deniedPermissionNames += "麦克风 ";
                                }
                            }
                            deniedPermissionNames = deniedPermissionNames.trim();
                            if (deniedPermissionNames.contains(" ")) {
                                deniedPermissionNames = deniedPermissionNames.replaceAll(" ", "、");
                            }
                            DialogHelper.getInstance().showPermissionDialog(activity, deniedPermissionNames);
                        }

                        @Override
                        public void onRequestSuccess() {
                            // A video call does not dial yet. It is posted to the main looper so
                            // checkPermissionAndCall can request the camera, and source travels on
                            // as from.
                            if (type == 1) {
                                postCallOnMainThread(activity, toUserId, type, -1, isNewWay, source, stealth);
                                return;
                            }
                            // Drops the dial when DoubleClickUtils reports a rapid repeat, so one
                            // tap cannot start two requests.
                            if (!DoubleClickUtils.isFastDoubleClick()) {
                                if (CallConfig.isFate) {// 在入口处把缘分立即挂断并清除
                                    TRTCAVCallImpl.sharedInstance(activity).hangup();
                                    CallConfig.reSet();
                                }
                                // Old path: fetchDialParams shows the dialing dialog and fetches
                                // server parameters. knapsackId -1 keeps that key out of the
                                // request.
                                if (!isNewWay) {
                                    //发起通话
                                    TRTCCallHelper.this.fetchDialParams(activity, toUserId, type, -1, source, stealth);
                                    return;
                                }
                                //发起通话
                                TRTCCallHelper.this.sendCallInvite(activity, toUserId, type, -1);
                            }
                        }

                        // A denied microphone in this branch reports nothing and leaves
                        // pendingCallEvent as it was, unlike the camera-and-microphone branch
                        // below.
                        @Override
                        public void onRequestFail() {
                        }

                        @Override
                        public void onExplainResult(List<String> permissionsToExplain) {
                        }
                    }, PermissionUtils2.AUDIO_PERMISSIONS);
        } else {
            // The explanation covers both camera and microphone, but the actual request below asks
            // for camera plus microphone only when type is 1; any other type asks for the
            // microphone alone.
            PermissionHelper.getInstance().showPermissionDes(activity,
                    "麦克风,相机权限说明",
                    "需要开启麦克风和相机权限，以保证正常的语音和视频通话等功能。",
                    PermissionUtils2.CAMERA_AUDIO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity,
                    new PermissionUtils2.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(List<String> forwardList) {
                            // Worked case: CAMERA then RECORD_AUDIO forwarded gives " 相机 麦克风 ",
                            // which trims to "相机 麦克风" and, because it still holds a space, becomes
                            // "相机、麦克风". A single denial never contains a space and is left
                            // unchanged.
                            String deniedPermissionNames = " ";
                            for (String permission : forwardList) {
                                if (permission.equals("android.permission.CAMERA")) {
                                    deniedPermissionNames += "相机 ";
                                }
                                if (permission.equals("android.permission.RECORD_AUDIO")) {
                                    deniedPermissionNames += "麦克风 ";
                                }
                            }
                            deniedPermissionNames = deniedPermissionNames.trim();
                            if (deniedPermissionNames.contains(" ")) {
                                deniedPermissionNames = deniedPermissionNames.replaceAll(" ", "、");
                            }
                            DialogHelper.getInstance().showPermissionDialog(activity, deniedPermissionNames);
                        }

                        @Override
                        public void onRequestSuccess() {
                            // The camera was already requested together with the microphone for
                            // video, so no type 1 hand-off is needed and both types dial straight
                            // away.
                            if (!DoubleClickUtils.isFastDoubleClick()) {
                                if (CallConfig.isFate) {// 在入口处把缘分立即挂断并清除
                                    TRTCAVCallImpl.sharedInstance(activity).hangup();
                                    CallConfig.reSet();
                                }
                                if (!isNewWay) {
                                    //发起通话
                                    TRTCCallHelper.this.fetchDialParams(activity, toUserId, type, -1, source, stealth);
                                    return;
                                }
                                //发起通话
                                TRTCCallHelper.this.sendCallInvite(activity, toUserId, type, -1);
                            }
                        }

                        @Override
                        public void onRequestFail() {
                            // Reports the pending analytics event as a failure only if one was
                            // queued, then clears it so it cannot be sent twice. ""+toUserId turns
                            // a null id into the text "null".
                            if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
                                Map<String, Object> videoJoin = new HashMap<String, Object>();
                                videoJoin.put("result", "fail");
                                videoJoin.put("result_detail", "permission deny");
                                videoJoin.put("toUserId", ""+toUserId);
                                PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, videoJoin);
                                PointReporter.pendingCallEvent = "";
                            }
                        }

                        @Override
                        public void onExplainResult(List<String> permissionsToExplain) {
                        }
                    }, type == 1 ? PermissionUtils2.CAMERA_AUDIO_PERMISSIONS : PermissionUtils2.AUDIO_PERMISSIONS);
        }
    }

    /**
     * Invite-path variant. It has the same guards, but its early returns leave pendingCallEvent
     * untouched, and each success ends in sendCallInvite with knapsackId -1.
     */
    public void checkCameraMicPermissions(final FragmentActivity activity,
            final String toUserId, final int type) {
        if (!LoginChecker.checkLogin(activity)) return;
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }

        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        } else if (Router.INSTANCE.isInTalkLiveRoom()) {
            return;
        } else if (FloatWindowUtils.isPartyFloatShowing()) {
            return;
        }
        // The camera-and-microphone request runs only when camera permission is not skipped and
        // the camera is available. Either condition sends the flow to the microphone-only branch.
        if (!DeviceUtils2.skipCameraPermission() && !DeviceUtils2.isCameraUnavailable()) {
            PermissionHelper.getInstance().showPermissionDes(activity,
                    "麦克风,相机权限说明",
                    "需要开启麦克风和相机权限，以保证正常的语音和视频通话等功能。",
                    PermissionUtils2.CAMERA_AUDIO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity,
                    new PermissionUtils2.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(List<String> forwardList) {
                            String deniedPermissionNames = " ";
                            for (String permission : forwardList) {
                                if (permission.equals("android.permission.CAMERA")) {
                                    deniedPermissionNames += "相机 ";
                                }
                                if (permission.equals("android.permission.RECORD_AUDIO")) {
                                    deniedPermissionNames += "麦克风 ";
                                }
                            }
                            deniedPermissionNames = deniedPermissionNames.trim();
                            if (deniedPermissionNames.contains(" ")) {
                                deniedPermissionNames = deniedPermissionNames.replaceAll(" ", "、");
                            }
                            DialogHelper.getInstance().showPermissionDialog(activity, deniedPermissionNames);
                        }

                        @Override
                        public void onRequestSuccess() {
                            // Unlike startCallWithOptions, this success handler has no
                            // double-click guard.
                            if (CallConfig.isFate) {// 在入口处把缘分立即挂断并清除
                                TRTCAVCallImpl.sharedInstance(activity).hangup();
                                CallConfig.reSet();
                            }
                            // 发起通话
                            TRTCCallHelper.this.sendCallInvite(activity, toUserId, type, -1);
                        }

                        @Override
                        public void onRequestFail() {
                            if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
                                Map<String, Object> videoJoin = new HashMap<String, Object>();
                                videoJoin.put("result", "fail");
                                videoJoin.put("result_detail", "permission deny");
                                videoJoin.put("toUserId", ""+toUserId);
                                PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, videoJoin);
                                PointReporter.pendingCallEvent = "";
                            }
                        }

                        @Override
                        public void onExplainResult(List<String> permissionsToExplain) {
                        }
                    }, type == 1 ? PermissionUtils2.CAMERA_AUDIO_PERMISSIONS : PermissionUtils2.AUDIO_PERMISSIONS);
        } else {
            PermissionHelper.getInstance().showPermissionDes(activity,
                    "麦克风权限说明",
                    "需要开启麦克风权限，以保证正常的视频通话内语音交流功能。",
                    PermissionUtils2.AUDIO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity,
                    new PermissionUtils2.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(List<String> forwardList) {
                            String deniedPermissionNames = " ";
                            for (String permission : forwardList) {
                                if (permission.equals("android.permission.RECORD_AUDIO")) {
                                    deniedPermissionNames += "麦克风 ";
                                }
                            }
                            deniedPermissionNames = deniedPermissionNames.trim();
                            if (deniedPermissionNames.contains(" ")) {
                                deniedPermissionNames = deniedPermissionNames.replaceAll(" ", "、");
                            }
                            DialogHelper.getInstance().showPermissionDialog(activity, deniedPermissionNames);
                        }

                        @Override
                        public void onRequestSuccess() {
                            // A video call goes through postCallOnMainThread with isNewWay true,
                            // from -1 and stealth 0, so its camera grant ends in sendCallInvite,
                            // not fetchDialParams.
                            if (type == 1) {
                                postCallOnMainThread(activity, toUserId, type, -1, true, -1, 0);
                                return;
                            }
                            if (CallConfig.isFate) {// 在入口处把缘分立即挂断并清除
                                TRTCAVCallImpl.sharedInstance(activity).hangup();
                                CallConfig.reSet();
                            }
                            // 发起通话
                            TRTCCallHelper.this.sendCallInvite(activity, toUserId, type, -1);
                        }

                        @Override
                        public void onRequestFail() {
                        }

                        @Override
                        public void onExplainResult(List<String> permissionsToExplain) {
                        }
                    }, PermissionUtils2.AUDIO_PERMISSIONS);
        }
    }

    /**
     * Same guard and permission structure as startCallWithOptions, but it always uses the invite
     * path. The caller's knapsackId is carried through to sendCallInvite, where any value other
     * than -1 is sent.
     */
    public void checkMicPermissionCall(final FragmentActivity activity,
            final String toUserId, final int type, final long knapsackId) {
        if (!LoginChecker.checkLogin(activity)) return;
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            PointReporter.pendingCallEvent = "";
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            PointReporter.pendingCallEvent = "";
            return;
        } else if (Router.INSTANCE.isInTalkLiveRoom()) {
            PointReporter.pendingCallEvent = "";
            return;
        } else if (FloatWindowUtils.isPartyFloatShowing()) {
            PointReporter.pendingCallEvent = "";
            return;
        }
        // Microphone-only branch. Video is deferred to the main-looper camera check with the real
        // knapsackId, and audio dials here after the double-click guard.
        if (DeviceUtils2.skipCameraPermission()) {
            PermissionHelper.getInstance().showPermissionDes(activity,
                    "麦克风权限说明",
                    "需要开启麦克风权限，以保证正常的视频通话内语音交流功能。",
                    PermissionUtils2.AUDIO_PERMISSIONS);
            PermissionUtils2.requestPermissions(activity,
                    new PermissionUtils2.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(List<String> forwardList) {
                            String deniedPermissionNames = " ";
                            for (String permission : forwardList) {
                                if (permission.equals("android.permission.RECORD_AUDIO")) {
                                    deniedPermissionNames += "麦克风 ";
                                }
                            }
                            deniedPermissionNames = deniedPermissionNames.trim();
                            if (deniedPermissionNames.contains(" ")) {
                                deniedPermissionNames = deniedPermissionNames.replaceAll(" ", "、");
                            }
                            DialogHelper.getInstance().showPermissionDialog(activity, deniedPermissionNames);
                        }

                        @Override
                        public void onRequestSuccess() {
                            if (type == 1) {
                                // from is -1 and stealth is 0 here. Both are ignored because
                                // isNewWay true routes to sendCallInvite.
                                postCallOnMainThread(activity, toUserId, type, knapsackId, true, -1, 0);
                                return;
                            }
                            if (!DoubleClickUtils.isFastDoubleClick()) {
                                if (CallConfig.isFate) {// 在入口处把缘分立即挂断并清除
                                    TRTCAVCallImpl.sharedInstance(activity).hangup();
                                    CallConfig.reSet();
                                }
                                // 发起通话
                                TRTCCallHelper.this.sendCallInvite(activity, toUserId, type, knapsackId);
                            }
                        }

                        @Override
                        public void onRequestFail() {
                        }

                        @Override
                        public void onExplainResult(List<String> permissionsToExplain) {
                        }
                    }, PermissionUtils2.AUDIO_PERMISSIONS);
        } else {
            PermissionHelper.getInstance().showPermissionDes(activity,
                    "麦克风,相机权限说明",
                    "需要开启麦克风和相机权限，以保证正常的语音和视频通话等功能。",
                    PermissionUtils2.CAMERA_AUDIO_PERMISSIONS);
            // The requested set again depends on type, while the explanation shown above always
            // names both permissions.
            PermissionUtils2.requestPermissions(activity,
                    new PermissionUtils2.ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(List<String> forwardList) {
                            String deniedPermissionNames = " ";
                            for (String permission : forwardList) {
                                if (permission.equals("android.permission.CAMERA")) {
                                    deniedPermissionNames += "相机 ";
                                }
                                if (permission.equals("android.permission.RECORD_AUDIO")) {
                                    deniedPermissionNames += "麦克风 ";
                                }
                            }
                            deniedPermissionNames = deniedPermissionNames.trim();
                            if (deniedPermissionNames.contains(" ")) {
                                deniedPermissionNames = deniedPermissionNames.replaceAll(" ", "、");
                            }
                            DialogHelper.getInstance().showPermissionDialog(activity, deniedPermissionNames);
                        }

                        @Override
                        public void onRequestSuccess() {
                            if (!DoubleClickUtils.isFastDoubleClick()) {
                                if (CallConfig.isFate) {// 在入口处把缘分立即挂断并清除
                                    TRTCAVCallImpl.sharedInstance(activity).hangup();
                                    CallConfig.reSet();
                                }
                                // 发起通话
                                TRTCCallHelper.this.sendCallInvite(activity, toUserId, type, knapsackId);
                            }
                        }

                        @Override
                        public void onRequestFail() {
                        }

                        @Override
                        public void onExplainResult(List<String> permissionsToExplain) {
                        }
                    }, type == 1 ? PermissionUtils2.CAMERA_AUDIO_PERMISSIONS : PermissionUtils2.AUDIO_PERMISSIONS);
        }
    }

    /**
     * Old dial path. It shows the dialing dialog, cancels any request still in flight under the
     * "getDialParams" tag so only the latest dial can answer, builds the body and sends it.
     * TRTCCallHelperClosure9 receives the response together with the original call details.
     */
    public final void fetchDialParams(FragmentActivity activity,
            String toUserId,
            int callMode,
            long knapsackId, int source, int stealth) {
        showDialing(activity);
        // Without this cancel, two quick dials could both deliver a response and each drive the
        // result handler.
        NetUtils.cancelRequest("getDialParams");
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("formUserId", UserInfo.getInstance().getUserId());
        arrayMap.put("toUserId", toUserId);
        arrayMap.put("type", callMode);
        // -1 is the "no knapsack item" sentinel. Any other value, including 0, is sent.
        if (knapsackId != -1) {
            arrayMap.put("knapsackId", knapsackId);
        }
        // positive sources are sent as is; -3/-4 map to 3, -1/-2 map to 6, anything else to 1
        arrayMap.put("source", source > 0 ? source : source != -3 && source != -4 ? source != -1 && source != -2 ? 1 : 6 : 3);
        arrayMap.put("stealth", stealth);
        arrayMap.put("sdkAppId", SDK_APP_ID);
        // The handler gets the raw source, not the mapped value written into the request, along
        // with callMode and stealth.
        TRTCCallHelperClosure9 resultHandler = new TRTCCallHelperClosure9(this, activity, toUserId, callMode, stealth, source);
        NetUtils.requestImData("getDialParams", 10, "sendIM", arrayMap, DiallingResponse.class, resultHandler);
    }

    /**
     * Convenience overload that fixes stealth at 0.
     */
    public final void fetchDialParamsNoStealth(FragmentActivity activity, String toUserId, int callMode, long knapsackId, int source) {
        fetchDialParams(activity, toUserId, callMode, knapsackId, source, 0);
    }

    /**
     * Builds a one-entry participant list for the callee from server-supplied room data. The
     * signature comes from the global config, roomId is stored as its decimal string, and faceOpen
     * is true only when stealth is 0. type 0 opens the audio screen, type 1 the video screen, and
     * any other type opens nothing.
     */
    public final void launchCallActivity(FragmentActivity activity,
            String toUserId, int roomId, String privateMapKey, int type, int stealth) {
        List<UserModel> list = new ArrayList<>();
        UserModel model = new UserModel();
        model.userId = toUserId;
        model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
        model.roomId = String.valueOf(roomId);
        model.privateMapKey = privateMapKey;
        model.faceOpen = stealth == 0;
        list.add(model);

        if (type == 0) {
            TCAudioCallActivity.startCallSomeone(activity, list);
        } else if (type == 1) {
            TCVideoCallActivity.startCallSomeone(activity, list);
        }
    }

    /**
     * New dial path. The call fields are nested under "sendIM" next to the current
     * MessageInfoUtil.ydToken and sent with request code 93. Unlike fetchDialParams, no dialing
     * dialog is shown and no earlier request is cancelled. TRTCCallHelperCallBeforeCallback
     * receives the user id, activity, type and knapsackId.
     */
    public final void sendCallInvite(FragmentActivity activity,
            String userId, int type, long knapsackId) {
        ArrayMap<String, Object> callParams = new ArrayMap<>();
        callParams.put("formUserId", UserInfo.getInstance().getUserId());
        callParams.put("toUserId", userId);
        callParams.put("type", type);
        // The same -1 sentinel as fetchDialParams: the key is omitted rather than sent as -1.
        if (knapsackId != -1) {
            callParams.put("knapsackId", knapsackId);
        }
        callParams.put("sdkAppId", SDK_APP_ID);
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("sendIM", callParams);
        arrayMap.put("ydAntiCheatToken", MessageInfoUtil.ydToken);
        TRTCCallHelperCallBeforeCallback callback = new TRTCCallHelperCallBeforeCallback(this, userId, activity, type, knapsackId);
        NetUtils.requestImMap(activity, 93, arrayMap, CallBeforeResponse.class, callback);
    }

    /**
     * 创建单聊的聊天信息
     *
     * @param userId userId
     */
    public ChatInfo createChatInfo(String userId) {
        // Returns a fresh ChatInfo each time, with type 1, the given id and an empty chat name.
        ChatInfo chatInfo = new ChatInfo();
        // 单聊或群聊
        chatInfo.setType(1);
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    /**
     * 释放
     */
    public void releaseDialing() {
        // Safe to call repeatedly. After the first call the field is null and later calls do
        // nothing until showDialing creates a new dialog.
        if (dialingHelper != null) {
            dialingHelper.dismiss();
            dialingHelper = null;
        }
    }


    /**
     * 显示拨打中样式
     */
    public final void showDialing(FragmentActivity activity) {
        // Reuses an existing dialog even if it was built for a different activity, and creates one
        // only when releaseDialing has cleared it.
        if (dialingHelper == null) {
            dialingHelper = new LoadingDialog(activity);
        }
        // Dismissing first makes a second showDialing reset and re-show the same dialog instead of
        // stacking a new one.
        dialingHelper.dismiss();
        if (dialingHelper != null) {
            dialingHelper.setMessage("拨打中");
            dialingHelper.show();
        }
    }

    /**
     * Shows a fixed toast and nothing else. Callers reach it through accessShowBusyToast.
     */
    public final void showBusyToast() {
        ToastUtil.toastShortMessage("TA当前正忙，可以先搭个讪稍后再联系喔~");
    }

    /**
     * Maps a dial source code to one analytics event with result success. For 5, stealthType 0
     * picks the plain popup event and any other value picks the anon one. -1 to -4 each have their
     * own event, and any other value reports nothing. Example: dialType -3 sends
     * "special_inside_dial_cilck".
     */
    public final void reportDialSuccess(int dialType, int stealthType) {
        if (dialType == 5) {
            Map<String, Object> cameAndAnonDial = new HashMap<String, Object>();
            cameAndAnonDial.put("result", "success");
            if (stealthType == 0) {
                BaseApplication.instance.reportEvent("videotuijian_popup_call_click", cameAndAnonDial);
            } else {
                BaseApplication.instance.reportEvent("videotuijian_popup_anoncall_click", cameAndAnonDial);
            }
        } else if (dialType == -1) {
            Map<String, Object> prettyDialMapFail = new HashMap<String, Object>();
            prettyDialMapFail.put("result", "success");
            BaseApplication.instance.reportEvent("pretty_inside_dial_cilck", prettyDialMapFail);
        } else if (dialType == -2) {
            Map<String, Object> prettyDialMapFail = new HashMap<String, Object>();
            prettyDialMapFail.put("result", "success");
            BaseApplication.instance.reportEvent("pretty_outside_dial_cilck", prettyDialMapFail);
        } else if (dialType == -3) {
            Map<String, Object> specialMapFail = new HashMap<String, Object>();
            specialMapFail.put("result", "success");
            BaseApplication.instance.reportEvent("special_inside_dial_cilck", specialMapFail);
        } else if (dialType == -4) {
            Map<String, Object> specialMapFail = new HashMap<String, Object>();
            specialMapFail.put("result", "success");
            BaseApplication.instance.reportEvent("special_outside_dial_cilck", specialMapFail);
        }
    }

    /**
     * Mirror of reportDialSuccess with result fail and the given message as result_detail. The
     * same codes select the same event names, and unlisted codes report nothing.
     */
    public final void reportDialFailure(int dialType, int stealthType, String message) {
        if (dialType == 5) {
            Map<String, Object> cameAndAnonDial = new HashMap<String, Object>();
            cameAndAnonDial.put("result", "fail");
            cameAndAnonDial.put("result_detail", message);
            if (stealthType == 0) {
                BaseApplication.instance.reportEvent("videotuijian_popup_call_click", cameAndAnonDial);
            } else {
                BaseApplication.instance.reportEvent("videotuijian_popup_anoncall_click", cameAndAnonDial);
            }
        } else if (dialType == -1) {
            Map<String, Object> prettyDialMapFail = new HashMap<String, Object>();
            prettyDialMapFail.put("result", "fail");
            prettyDialMapFail.put("result_detail", message);
            BaseApplication.instance.reportEvent("pretty_inside_dial_cilck", prettyDialMapFail);
        } else if (dialType == -2) {
            Map<String, Object> prettyDialMapFail = new HashMap<String, Object>();
            prettyDialMapFail.put("result", "fail");
            prettyDialMapFail.put("result_detail", message);
            BaseApplication.instance.reportEvent("pretty_outside_dial_cilck", prettyDialMapFail);
        } else if (dialType == -3) {
            Map<String, Object> specialMapFail = new HashMap<String, Object>();
            specialMapFail.put("result", "fail");
            specialMapFail.put("result_detail", message);
            BaseApplication.instance.reportEvent("special_inside_dial_cilck", specialMapFail);
        } else if (dialType == -4) {
            Map<String, Object> specialMapFail = new HashMap<String, Object>();
            specialMapFail.put("result", "fail");
            specialMapFail.put("result_detail", message);
            BaseApplication.instance.reportEvent("special_outside_dial_cilck", specialMapFail);
        }
    }

    /**
     * 通话加入黑名单
     */
    public void showBlacklistDialog(Context context, long id) {
        // While a blacklist prompt is showing, a second request is ignored. Otherwise a new
        // DeleteDialog replaces the old reference.
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        // The cast runs only when the user confirms. A context that is not a LifecycleOwner throws
        // ClassCastException at that point, not when the dialog opens.
        blacklistDialog.setCallBack(() -> removeFromBlacklist((LifecycleOwner) context, id));

        // XPopup hosts the custom dialog and draws the navigation bar black while it is shown.
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }

    /**
     * 通话加入黑名单---执行删除
     */
    public void removeFromBlacklist(LifecycleOwner owner, long id) {
        // Sends a userLike request (code 19, likeType 4) for the target id, bound to owner. On
        // success the id, as a string, is removed from the local chat blacklist, and on failure
        // the server message is shown as a toast.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", id);
        map.put("likeType", 4);
        ResponseCallback<BaseResponse> callback = new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(id));
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        };
        NetUtils.requestDefaultPayload(owner, 19, "userLike", map, callback);
    }

    public void postCallOnMainThread(final FragmentActivity activity, final String toUserId, final int type, final long knapsackId, final boolean isNewWay, final int from, final int stealth) {
        // Posting to the main looper means checkPermissionAndCall starts only after the permission
        // callback that called this method has returned, even when that callback is already on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            checkPermissionAndCall(activity, isNewWay, toUserId, type, knapsackId, from, stealth);
        });
    }

    /**
     * Second step for video when the first request covered only the microphone. The guards run
     * again because call or live state may have changed before the posted task ran. Only the
     * camera is requested, and the grant dials by isNewWay.
     */
    private void checkPermissionAndCall(final FragmentActivity activity, final boolean isNewWay, final String toUserId, final int type, final long knapsackId, final int from, final int stealth) {
        if (!LoginChecker.checkLogin(activity)) return;
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }

        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        } else if (Router.INSTANCE.isInTalkLiveRoom()) {
            return;
        } else if (FloatWindowUtils.isPartyFloatShowing()) {
            return;
        }
        // The explanation and the request both name only the camera, so this step assumes the
        // microphone was already granted by its caller.
        PermissionHelper.getInstance().showPermissionDes(activity,
                "相机权限说明",
                "需要开启相机权限，以保证正常的视频通话画面功能正常。",
                PermissionUtils2.CAMERA_PERMISSIONS);
        PermissionUtils2.requestPermissions(activity,
                new PermissionUtils2.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(List<String> forwardList) {
                        // Only CAMERA can match here, so the resulting name never contains a space
                        // and the replace below never fires.
                        String deniedPermissionNames = " ";
                        for (String permission : forwardList) {
                            if (permission.equals("android.permission.CAMERA")) {
                                deniedPermissionNames += "相机 ";
                            }
                        }
                        deniedPermissionNames = deniedPermissionNames.trim();
                        if (deniedPermissionNames.contains(" ")) {
                            deniedPermissionNames = deniedPermissionNames.replaceAll(" ", "、");
                        }
                        DialogHelper.getInstance().showPermissionDialog(activity, deniedPermissionNames);
                    }

                    @Override
                    public void onRequestSuccess() {
                        if (!DoubleClickUtils.isFastDoubleClick()) {
                            if (CallConfig.isFate) {// 在入口处把缘分立即挂断并清除
                                TRTCAVCallImpl.sharedInstance(activity).hangup();
                                CallConfig.reSet();
                            }
                            // This is where knapsackId, from and stealth captured by
                            // postCallOnMainThread finally reach the chosen request method.
                            if (isNewWay) {
                                TRTCCallHelper.this.sendCallInvite(activity, toUserId, type, knapsackId);
                            } else {
                                TRTCCallHelper.this.fetchDialParams(activity, toUserId, type, knapsackId, from, stealth);
                            }
                        }
                    }

                    @Override
                    public void onRequestFail() {
                    }

                    @Override
                    public void onExplainResult(List<String> permissionsToExplain) {
                    }
                }, PermissionUtils2.CAMERA_PERMISSIONS);
    }

    // Accessors used by the request callbacks
    public static void accessLaunchCallActivity(TRTCCallHelper helper, FragmentActivity activity, String toUserId, int roomId, String privateMapKey, int type, int stealth) {
        // Plain forward with no checks and no thread switch. The call screen opens on whatever
        // thread the callback runs on.
        helper.launchCallActivity(activity, toUserId, roomId, privateMapKey, type, stealth);
    }

    public static void accessSendCallInvite(TRTCCallHelper helper, FragmentActivity activity, String userId, int type, long knapsackId) {
        // Re-enters the invite path with the same arguments. A callback can use it to send the
        // invite again.
        helper.sendCallInvite(activity, userId, type, knapsackId);
    }

    public static void accessFetchDialParamsNoStealth(TRTCCallHelper helper, FragmentActivity activity, String toUserId, int callMode, long knapsackId, int source) {
        // Ends in fetchDialParams with stealth 0, so it also shows the dialing dialog and cancels
        // any pending getDialParams request.
        helper.fetchDialParamsNoStealth(activity, toUserId, callMode, knapsackId, source);
    }

    public static void accessFetchDialParams(TRTCCallHelper helper, FragmentActivity activity, String toUserId, int callMode, long knapsackId, int source, int stealth) {
        // Full forward that keeps the caller's stealth value.
        helper.fetchDialParams(activity, toUserId, callMode, knapsackId, source, stealth);
    }

    public static void accessReportDialFailure(TRTCCallHelper helper, int dialType, int stealthType, String message) {
        // Forwards the failure report. The message becomes result_detail only for the listed dial
        // codes.
        helper.reportDialFailure(dialType, stealthType, message);
    }

    public static void accessReportDialSuccess(TRTCCallHelper helper, int dialType, int stealthType) {
        // Forwards the success report. Codes outside 5 and -1 to -4 send nothing.
        helper.reportDialSuccess(dialType, stealthType);
    }

    public static void accessShowBusyToast(TRTCCallHelper helper) {
        // Shows the fixed busy toast on the caller's behalf.
        helper.showBusyToast();
    }
}
