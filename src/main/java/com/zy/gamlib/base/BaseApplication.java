package com.zy.gamlib.base;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamlib.base.core.UserExt;

import java.util.Map;

import bridge.AppBridgeApi;
import channel.ChannelUtils;

/**
 * Base of the app's Application: holds the process-wide instance and context, and gives the lower
 * modules the signed-in user, the account actions and the bridge to the app module.
 */
public abstract class BaseApplication extends Application {

    public static BaseApplication instance;

    public static Context appContext;

    /** Services shared by the whole process (the local database); set in {@link #onCreate()}. */
    public static com.zy.gamlib.base.db.AppComponent appComponent;

    private static long launchElapsedTime;

    private final AccountManager accountManager = new AccountManager();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        appComponent = new com.zy.gamlib.base.db.AppComponent(this);
        launchElapsedTime = SystemClock.elapsedRealtime();
        Utils.init(this);
        SPUtils.getInstance().put(UserExt.OPEN_APP_TIMES, SPUtils.getInstance().getInt(UserExt.OPEN_APP_TIMES, 0) + 1);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Elapsed-realtime of the process start, to tell a fresh launch from a long-running session.
     */
    public static long getLaunchElapsedTime() {
        return launchElapsedTime;
    }

    /**
     * The app module's implementation of the bridge, set by the app at start.
     */
    public abstract AppBridgeApi getAppBridge();

    public String getUid() {
        return UserInfo.getInstance().getUserId();
    }

    /** The parts of the session key (AppSessionKey): the signed-in user and this process's start. */
    public String getKeyPrefix() {
        return getUid();
    }

    public String getKeySuffix() {
        return String.valueOf(launchElapsedTime);
    }

    public String getUserToken() {
        return UserInfo.getInstance().getToken();
    }

    public String getUserName() {
        return UserInfo.getInstance().getName();
    }

    public String getChannel() {
        return ChannelUtils.getChannel(this);
    }

    public AccountManager getAccountManager() {
        return accountManager;
    }

    /**
     * Reports an analytics event with its parameters through the app's point reporter.
     */
    public void reportEvent(String eventId, Map<String, Object> params) {
        getAppBridge().reportPointWithParams(eventId, params);
    }

    public void reportEvent(String eventId) {
        getAppBridge().reportPointEventSimple(eventId);
    }

    /**
     * True while the user is in a voice room, when playing other audio must wait.
     */
    public boolean isVoiceChatting() {
        return getAppBridge().isInTalkLiveRoom();
    }

    /**
     * The account of the signed-in user: the id that keys the request encryption, and logout.
     */
    public class AccountManager {

        public String getUniId() {
            String userId = getUid();
            return TextUtils.isEmpty(userId) ? "" : userId;
        }

        public void logout() {
            getAppBridge().logout();
        }
    }
}
