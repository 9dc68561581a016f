// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kit's state: passes new IM messages and conversation changes to the app's IMEventListeners (keeping the
 * online notices for 上线通知), and tells registered screens about family groups being joined or left.
 */
public class TUIKitImpl {
    static Context appContext;
    static TUIKitConfigs configs = TUIKitConfigs.getConfigs();
    private static final List<IMEventListener> IM_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Consumer<String>> JOIN_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Consumer<String>> QUIT_LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final V2TIMAdvancedMsgListener MSG_LISTENER = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (ChatConfigProvider.isOnlineMessage(msg.getSender())) keepOnlineNotice(msg);
            for (IMEventListener l : IM_LISTENERS) l.onNewMessage(msg);
        }
    };

    private static final V2TIMConversationListener CONVERSATION_LISTENER = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            onConversationChanged(conversationList);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            for (IMEventListener l : IM_LISTENERS) l.onRefreshConversation(conversationList);
        }
    };

    /**
     * An online notice (the "-5" account's batch of followed users who came online, as OnlineNotification.OnlineUserBean
     * JSON) goes first in the user's stored list (sp_online_list + user id), which 上线通知 shows.
     */
    private static void keepOnlineNotice(V2TIMMessage msg) {
        if (msg.getCustomElem() == null || msg.getCustomElem().getData() == null) return;
        String key = "sp_online_list" + V2TIMManager.getInstance().getLoginUser();
        JsonArray list = new JsonArray();
        list.add(JsonParser.parseString(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)));
        String stored = SPUtils.getInstance().getString(key);
        if (!stored.isEmpty()) list.addAll(JsonParser.parseString(stored).getAsJsonArray());
        SPUtils.getInstance().put(key, list.toString());
    }

    /**
     * The sdkAppID argument is ignored here: this stub only keeps the context and configuration
     * and attaches its message and conversation listeners, whereas the kit's own init also starts
     * the IM SDK with that app ID and forwards SDK events such as forced offline or an expired
     * user signature to the IMEventListeners, which this stub never calls.
     */
    static void init(Context context, int sdkAppID, TUIKitConfigs kitConfigs) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (kitConfigs != null) configs = kitConfigs;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(MSG_LISTENER);
        V2TIMManager.getConversationManager().addConversationListener(CONVERSATION_LISTENER);
    }

    /** Drops the kit's IM listeners and the conversation data it holds. */
    public static void unInit() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(MSG_LISTENER);
        V2TIMManager.getConversationManager().removeConversationListener(CONVERSATION_LISTENER);
        ConversationManagerKit.getInstance().destroyConversation();
    }

    static void login(String userID, String userSig, IUIKitCallBack callback) {
        configs.getGeneralConfig().setUserSig(userSig);
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }

    static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().destroyConversation();
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }

    static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !IM_LISTENERS.contains(listener)) IM_LISTENERS.add(listener);
    }

    static void removeIMEventListener(IMEventListener listener) {
        IM_LISTENERS.remove(listener);
    }

    /** Closes every screen above the bottom one (the home screen). */
    public static void finishChattingActivityBackToHome() {
        List<Activity> activities = new ArrayList<>(ActivityUtils.getActivityList());
        for (int i = 0; i < activities.size() - 1; i++) activities.get(i).finish();
    }

    public static void setJoinListener(LifecycleOwner owner, Consumer<String> listener) {
        register(owner, listener, JOIN_LISTENERS);
    }

    public static void setQuitListener(LifecycleOwner owner, Consumer<String> listener) {
        register(owner, listener, QUIT_LISTENERS);
    }

    /** A family group was joined. */
    public static void postJoin(String groupId) {
        MAIN.post(() -> {
            for (Consumer<String> l : JOIN_LISTENERS) l.accept(groupId);
        });
    }

    /** A family group was left. */
    public static void postQuit(String groupId) {
        MAIN.post(() -> {
            for (Consumer<String> l : QUIT_LISTENERS) l.accept(groupId);
        });
    }

    private static void register(LifecycleOwner owner, Consumer<String> listener, List<Consumer<String>> list) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        list.add(listener);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    list.remove(listener);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
