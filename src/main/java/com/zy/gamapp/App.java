package com.zy.gamapp;

import android.content.Context;
import android.view.View;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamapp.base.ApiImpl;
import com.zy.gamapp.base.IMEventHelper;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.ChatKitConfigHelper;
import com.zy.gamapp.network.AppConfig2;
import com.zy.gamapp.network.HttpManager;
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity;
import com.zy.gamapp.ui.chat.videocall.TCVideoCallActivity;
import com.zy.gamlib.base.BaseApplication;

import java.util.List;
import java.util.Map;

import app.config.AppConfig;
import bridge.AppBridgeApi;
import crash.CrashHandler;

/**
 * The app's Application: points the network layer at its server, starts crash logging, the
 * activity tracker and the IM kit, and holds the process-wide call listener and session values.
 */
public class App extends BaseApplication {

    /** The one setting for the server: a system property, pointing at this machine by default. */
    public static final String BASE_URL_PROPERTY = "hiface.baseUrl";

    /** IP location of the user, as reported by the server. */
    public static String ipLocation = "";

    /** A home-list view inflated ahead of time; taken once by the home fragment. */
    public static View preloadedNearByView;

    /** Answers call invitations that arrive while no call screen is open. */
    public static TRTCAVCallListener callListener = new IncomingCallListener();

    private static App appInstance;

    private final AppBridgeApi appBridge = new ApiImpl();

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        AppConfig2.INSTANCE.setBaseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8089"));
        AppConfig2.INSTANCE.setToken("YOUR_WECHAT_APP_ID");
        AppConfig2.INSTANCE.setDebug(false);
        CrashHandler.getInstance().init(this);
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        HttpManager.INSTANCE.initialize(this);
        TUIKit.init(this, AppConfig.getAppId(), ChatKitConfigHelper.initTUIKit());
        TUIKit.addIMEventListener(IMEventHelper.imEventListener);
    }

    public static Context getContext() {
        return appContext;
    }

    public static App getAppInstance() {
        return appInstance;
    }

    @Override
    public AppBridgeApi getAppBridge() {
        return appBridge;
    }

    /**
     * An invitation opens the call screen at once while the app is in front; in the background it
     * is kept in CallConfig and the tracker opens it when the app comes back. In a live or a party
     * it comes as MessageNotifyHelper's popup instead, whose 接听 opens the screen.
     */
    static class IncomingCallListener implements TRTCAVCallListener {

        @Override
        public void onInvited(int roomId, String sponsor, List<String> userIdList, boolean isFromGroup, int callType, boolean isNeedRestoreCall) {
            if (!LiveConstants.isLiving && (LiveConstants.isInLive || LiveConstants.isShowing) || Router.INSTANCE.isJoinTalkLiveRoom()) return;
            UserModel model = new UserModel();
            model.userId = sponsor;
            model.roomId = String.valueOf(roomId);
            boolean video = callType == 2;
            if (AppLifecycleTracker.inForeground) {
                if (video) {
                    TCVideoCallActivity.startBeingCall(getContext(), model, null);
                } else {
                    TCAudioCallActivity.startBeingCall(getContext(), model, null);
                }
            } else {
                CallConfig.userModel = model;
                CallConfig.callType = video ? 1 : 0;
            }
        }

        @Override
        public void onCallEnd() {
        }

        @Override
        public void onCallingCancel() {
            CallConfig.userModel = null;
        }

        @Override
        public void onCallingTimeout() {
            CallConfig.userModel = null;
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
        }

        @Override
        public void onLineBusy(String userId) {
        }

        @Override
        public void onNetWorkCalBack(boolean isSelf, int status) {
        }

        @Override
        public void onNoResp(String userId) {
        }

        @Override
        public void onRecvCustomCmdMsg(int cmdID, TipCustomMessage customMessage) {
        }

        @Override
        public void onReject(String userId) {
        }

        @Override
        public void onSelfEnter() {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserAccept(boolean isAccept, String userId) {
        }

        @Override
        public void onUserEnter(String userId) {
        }

        @Override
        public void onUserLeave(String userId) {
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }

        @Override
        public void onWarning(int warningCode, String warningMsg) {
        }
    }
}
