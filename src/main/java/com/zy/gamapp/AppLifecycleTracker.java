package com.zy.gamapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.zy.gamapp.base.ChatRefreshListener;
import com.zy.gamapp.base.PendingCallLauncher;
import com.zy.gamapp.base.IMEventHelper;
import com.zy.gamapp.helper.MessageNotifyHelper;
import com.zy.gamapp.helper.ScreenEffectHelper;
import com.zy.gamapp.ui.chat.chat.GroupBuyFloatManager;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.utils.FileLogger;

import notification.BadgeHelper;
import notification.MessageDispatcher;

/**
 * App生命周期分发器
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public int startedCount = 0;
    public int visibleCount = 0;
    public boolean ignoreNextStart = false;

    public static long homeActivityStartTime = 0;

    public int pausedActivityHash;
    public String pausedActivityName;
    public long pausedTime;

    public boolean needForegroundCheck = false;

    public static boolean inForeground = false;

    public boolean changingConfigurations;

    public static long lastCheckTime = 0;
    public long activeDuration = 0;
    public long lastStartTime = 0;
    public long runTimeThisDay = 0;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        AppLogger.log("onActivityCreated" + getActivityName(activity));
        if (savedInstanceState != null) {
            AppLogger.log("重启整个程序============");
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AppLogger.log("onActivityPaused" + getActivityName(activity));
        pausedActivityName = getActivityName(activity);
        pausedActivityHash = activity.hashCode();
        pausedTime = System.currentTimeMillis();
    }

    /**
     * Leaving the last started activity switches IM handling to the background listener and starts
     * mirroring unread counts onto the launcher badge.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        --startedCount;
        if (startedCount == 0) {
            AppLogger.log("LifecycleCallback", "application enter background");
            TUIKit.addIMEventListener(imEventListener);
            TUIKit.removeIMEventListener(IMEventHelper.imEventListener);
            //进入后台 还原要增加未读消息监听
            ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
            PointReporter.INSTANCE.stopTask();
        }
        // Read back in onActivityStarted so a restart caused by rotation or another configuration
        // change is not counted as returning to the foreground.
        changingConfigurations = activity.isChangingConfigurations();
        AppLogger.log("onActivityStopped" + getActivityName(activity));
        recordActivityLeave(activity);
        // A configuration change stops and restarts the same screen; the next start is skipped so
        // visibleCount stays balanced.
        if (activity.isChangingConfigurations()) {
            ignoreNextStart = true;
            return;
        }
        --visibleCount;
        if (visibleCount == 0) {
            inForeground = false;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppLogger.log("onActivityResumed" + getActivityName(activity));
        lastCheckTime = System.currentTimeMillis();
        recordActivityLeave(activity);
        // Only set after a start that found nothing visible; foreground is confirmed on resume
        // only while the screen is interactive, so a start behind a locked screen does not count.
        if (needForegroundCheck) {
            if (isScreenInteractive(activity)) {
                inForeground = true;
                ScreenEffectHelper.getInstance("bright").pulseWakeLock();
                AppLogger.log("switch to foreground");
            }
        }
        if (inForeground) {
            needForegroundCheck = false;
        }
        PendingCallLauncher.resumePendingCall(activity);
        GroupBuyFloatManager.INSTANCE.showFloatBall(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ++startedCount;
        // First started activity, excluding a configuration-change restart, means the app came to
        // the foreground: swap IM listeners back, drop the badge watcher and clear the badge.
        if (startedCount == 1 && !changingConfigurations) {
            AppLogger.log("LifecycleCallback", "application enter foreground");
            if (activity instanceof ChatRefreshListener) {
                ((ChatRefreshListener) activity).refresh();
            }
            PointReporter.INSTANCE.startTask();
            V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    AppLogger.error("LifecycleCallback", "doForeground err = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    Log.i("LifecycleCallback", "doForeground success");
                }
            });
            TUIKit.removeIMEventListener(imEventListener);
            TUIKit.addIMEventListener(IMEventHelper.imEventListener);
            // 进入前台 可以移除未读消息数监听
            ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
            BadgeHelper.setBadgeCount(App.getContext(), 0);
            //回到前台 消息重置
            MessageDispatcher.getInstance().reset();
        }
        changingConfigurations = false;
        AppLogger.log("onActivityStarted " + activity.getClass().getSimpleName() + " " + visibleCount);
        // With an activity already visible, the time since the previous start is added to the
        // stored usage total; otherwise foreground is re-checked on the next resume.
        if (visibleCount != 0 && inForeground) {
            runTimeThisDay = System.currentTimeMillis() - lastStartTime;
            lastCheckTime = System.currentTimeMillis();
            saveUseTime(activity, runTimeThisDay);
        } else {
            needForegroundCheck = true;
        }
        lastStartTime = System.currentTimeMillis();

        // Consumes the flag set in onActivityStopped so the restarted activity is not counted
        // twice.
        if (ignoreNextStart) {
            ignoreNextStart = false;
            return;
        }
        visibleCount += 1;
        if (activity instanceof HomeActivity) {
            homeActivityStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AppLogger.log("onActivityDestroyed" + getActivityName(activity) + "--runTimeThisDay:" + runTimeThisDay + "--lastCheckTime" + lastCheckTime);
        GroupBuyFloatManager.INSTANCE.onActivityDestroyed(activity);
    }


    /**
     * Adds the paused-to-now gap to activeDuration only when the same activity instance returns;
     * gaps of 1000 ms or less are dropped, e.g. paused at 10000 and back at 10800 adds nothing.
     * The pause record is always cleared.
     */
    public final void recordActivityLeave(Activity activity) {
        if (getActivityName(activity).equals(pausedActivityName) && activity.hashCode() == pausedActivityHash) {
            long now = System.currentTimeMillis();
            if (now - pausedTime > 1000) { // 忽略小于1秒的
                activeDuration += now - pausedTime;
            }
        }
        pausedActivityHash = -1;
        pausedActivityName = null;
        pausedTime = 0;
    }

    /**
     * Any failure reading PowerManager is treated as a non-interactive screen.
     */
    public final boolean isScreenInteractive(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager.isInteractive();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Accumulates amount into the persisted APP_USE_TIME total, which starts at 0 when absent.
     */
    public final void saveUseTime(Context context, long amount) {
        long all_time = SPUtils.getInstance().getLong("APP_USE_TIME", 0);
        all_time += amount;
        AppLogger.log("使用时长Log:" + amount + "===" + all_time);
        SPUtils.getInstance().put("APP_USE_TIME", all_time);

    }

    public final String getActivityName(Activity activity) {
        // Can be null for anonymous or local activity classes; recordActivityLeave then fails on
        // equals.
        return activity.getClass().getCanonicalName();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {
        AppLogger.log("onActivitySaveInstanceState" + getActivityName(activity));
    }


    /**
     * Registered only while the app is in the background.
     */
    public IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage v2TIMMessage) {
            AppLogger.log("onNewMessage");
            FileLogger.logDebug("miniGame", "后台 v2TIMMessage.getMsgID():" + v2TIMMessage.getMsgID());
            MessageDispatcher dispatcher = MessageDispatcher.getInstance();
            //抛出时过滤系统事件消息
            if (!v2TIMMessage.getSender().equals("-2") && !MessageNotifyHelper.getInstance().isSystemOrSelfSender(v2TIMMessage)) {
                dispatcher.dispatch(v2TIMMessage);
            }
            // Messages from sender "-10" carry a JSON system event in the custom element; event
            // types 22 and 14 are routed to the game handlers and other types are ignored.
            if (v2TIMMessage.getCustomElem() != null && "-10".equals(v2TIMMessage.getSender())) {
                String data = new String(v2TIMMessage.getCustomElem().getData());
                final SystemEventMessage message = GsonUtils.fromJson(data, SystemEventMessage.class);
                // Unparseable event data is ignored.
                if (message == null) {
                    return;
                }
                if (message.getEventType() == 22) {
                    IMEventHelper.handleGameMessage(v2TIMMessage, message.getEventData(), App.getContext());
                } else if (message.getEventType() == 14) {
                    IMEventHelper.launchGameFromJson(message.getEventData(), App.getContext());
                }
            }
        }
    };

    /**
     * 消息未读数监听
     */
    public ConversationManagerKit.MessageUnreadWatcher unreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
        @Override
        public void updateUnread(int count) {
            BadgeHelper.setBadgeCount(App.getContext(), count);
        }
    };
}
