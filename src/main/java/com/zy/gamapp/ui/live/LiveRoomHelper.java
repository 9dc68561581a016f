/*
 * Gates and starts the audience live-room screen, and holds two process-wide LiveData channels.
 * Every launch method checks, in order: login, an ongoing call, a talk live room, a showing party
 * float window, and finally canEnterLiveRoom. Only after all of these pass does it build an Intent
 * for ShowLiveAudienceActivity. canEnterLiveRoom runs last because it can close a floating room as
 * a side effect, so a launch rejected by an earlier guard leaves the float room alone. The room id
 * and live state LiveData are static, so every poster and observer shares one value.
 */
package com.zy.gamapp.ui.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.utils.LoginChecker;

import java.util.List;

import app.floatwindow.FloatWindowUtils;

/**
 * 直播房间辅助类
 * 负责进入直播间前的检查与跳转，以及相关的 LiveData
 */
public class LiveRoomHelper {

    public static int ENTER_FROM_LIST = 2;
    public static int ENTER_FROM_SEARCH = 3;
    public static int ENTER_FROM_FOLLOW = 4;
    public static int ENTER_FROM_RECOMMEND = 5;
    public static int ROLE_AUDIENCE = 2;
    public static int ROLE_ANCHOR = 3;
    public static int ROLE_ADMIN = 5;

    // 房间 ID 数据
    public static MutableLiveData<String> roomIdData = new MutableLiveData<>();

    // 直播状态数据
    public static MutableLiveData<Boolean> liveStateData = new MutableLiveData<>();

    /**
     * 进入观众直播间
     */
    public static void launchAudience(Context context, RoomInfo roomInfo, boolean isFloat) {
        if (!LoginChecker.checkLogin(context)) return;

        // Only this guard shows a toast; the others just return, so a blocked launch may give no
        // feedback from this class.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if(Router.INSTANCE.isInTalkLiveRoom()) return;

        if (FloatWindowUtils.isPartyFloatShowing()) return;
        if (!canEnterLiveRoom()) return;

        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        intent.putExtra("room_title", roomInfo.roomName);
        // Integer.valueOf turns the string room id into an Integer extra; a null or non-numeric
        // roomId throws NumberFormatException before startActivity is reached.
        intent.putExtra("group_id", Integer.valueOf(roomInfo.roomId));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", roomInfo.ownerId);
        intent.putExtra("pusher_name", roomInfo.roomName);
        intent.putExtra("cover_pic", roomInfo.coverUrl);
        intent.putExtra("pusher_avatar", roomInfo.coverUrl);
        intent.putExtra("play_url", roomInfo.streamUrl);
        intent.putExtra("is_float", isFloat);
        intent.putExtra("live_id", roomInfo.liveId);
        context.startActivity(intent);
    }


    public static void launchAudienceById(Context context, String roomId) {
        if (!LoginChecker.checkLogin(context)) return;
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if(Router.INSTANCE.isInTalkLiveRoom()) return;
        if (FloatWindowUtils.isPartyFloatShowing()) return;
        // An empty or null roomId stops here, before Integer.valueOf could throw on it; a
        // non-empty, non-numeric id such as "abc" still throws.
        if (TextUtils.isEmpty(roomId)) return;
        if (!canEnterLiveRoom()) return;
        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity Context, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("group_id", Integer.valueOf(roomId));
        intent.putExtra("use_cdn_play", true);
        // Only the room id is known here, so it is also sent as pusher_id; no title, cover or play
        // url extras are added.
        intent.putExtra("pusher_id", roomId);
        context.startActivity(intent);
    }


    public static void launchAudienceFrom(Context context, String roomId, int from) {
        if (!LoginChecker.checkLogin(context)) return;
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("正在通话中，无法观看直播");
            return;
        }
        if(Router.INSTANCE.isInTalkLiveRoom()) return;
        if (FloatWindowUtils.isPartyFloatShowing()) return;
        if (TextUtils.isEmpty(roomId)) return;
        if (!canEnterLiveRoom()) return;
        if(Router.INSTANCE.isInTalkLiveRoom()) return;
        Intent intent = new Intent(context, ShowLiveAudienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("group_id", Integer.valueOf(roomId));
        intent.putExtra("use_cdn_play", true);
        intent.putExtra("pusher_id", roomId);
        // from is passed through unchanged as live_from, with no check against the ENTER_FROM
        // codes.
        intent.putExtra("live_from", from);
        context.startActivity(intent);
    }


    /**
     * 检查是否可以进入直播间
     */
    public static boolean canEnterLiveRoom() {
        // Keeps the last live (not finishing, not destroyed) ShowLiveAudienceActivity the loop
        // sees; it is used only as a fallback when there is no top activity.
        Activity topActivityExists = null;
        final List<Activity> activities = ActivityUtils.getActivityList();
        for (final Activity activity : activities) {
            if (activity instanceof ShowLiveAudienceActivity && !activity.isFinishing() && !activity.isDestroyed()) {
                topActivityExists = activity;
            }
        }
        // While isLiving is set, entry is refused with a toast, even if a float room is also
        // showing.
        if (LiveConstants.isLiving) {
            ToastUtil.toastShortMessage("正在直播中，结束后可加入");
            return false;
        }
        // The floating room is exited through the top activity, or else through the audience
        // activity found above, and entry is then allowed. With neither available the method
        // returns false and the caller skips the launch.
        if (LiveConstants.isShowing) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                FloatWindowUtils.exitFloatRoom(topActivity);
                return true;
            } else if (topActivityExists != null) {
                FloatWindowUtils.exitFloatRoom(topActivityExists);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 发布房间 ID
     */
    public static void postRoomId(String roomId) {
        // postValue may be called from any thread; observers get the value on the main thread, and
        // if several posts arrive before dispatch, only the last is delivered.
        roomIdData.postValue(roomId);
    }

    /**
     * 发布直播状态
     */
    public static void postLiveState(boolean isLiving) {
        liveStateData.postValue(isLiving);
    }

    /**
     * 观察房间 ID
     */
    public static void observeRoomId(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<String> observer) {
        // Observers are notified only while the owner is at least STARTED and are removed when it
        // is destroyed; a new observer receives the latest value if one has been set.
        roomIdData.observe(owner, observer);
    }

    /**
     * 观察直播状态
     */
    public static void observeLiveState(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<Boolean> observer) {
        liveStateData.observe(owner, observer);
    }
}
