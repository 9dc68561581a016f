// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMSignalingManager SIGNALING_MANAGER = new V2TIMSignalingManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSignalingListener> signalingListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;
    /** The IM service's callback to the app's backend after a member left a group (groupID, userID); set by the backend stand-in. */
    public static volatile java.util.function.BiConsumer<String, String> afterMemberExit;
    /** The IM service's callback to the app's backend before a member's group message goes out (sender, its cloud custom data) -> the data it goes out with; set by the backend stand-in. */
    public static volatile java.util.function.BinaryOperator<String> beforeGroupMessage;
    /** The IM service's callback to the app's backend before a 1:1 message goes out (sender, receiver) -> null to let it go, or the refusal (its code and words) the sender gets; set by the backend stand-in. */
    public static volatile java.util.function.BiFunction<String, String, java.util.Map.Entry<Integer, String>> beforeC2CMessage;
    /** The IM service's callback to the app's backend as a 1:1 message goes out, the app's or the backend's own (sender, receiver, its cloud custom data) -> the data it goes out with; set by the backend stand-in. */
    public static volatile C2CMessageData c2cMessageData;

    public interface C2CMessageData {
        String apply(String sender, String receiver, String cloudCustomData);
    }
    /** The broadcast groups (AVChatRoom, as the site-wide notices): their messages make no conversation; set by the backend stand-in. */
    public static final java.util.Set<String> broadcastGroups = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Any non-empty user id logs in; the signature is not checked here. The 1:1 messages that came meanwhile follow the login. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            IMServer.fail(callback, 6017, "invalid userID");
            return;
        }
        IMServer.get().user(userID);
        loginUser = userID;
        IMServer.ok(callback);
        IMServer.get().handOverMissed(userID);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        IMServer.ok(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        IMServer.get().member(groupID, me);
        if (!IMServer.broadcast(groupID)) IMServer.get().state(me, "group_" + groupID).deleted = false;
        IMServer.ok(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = loginUser;
        IMServer.Group g = IMServer.get().groups.get(groupID);
        if (me == null || g == null || !g.members.containsKey(me)) {
            IMServer.fail(callback, 10007, "not a group member");
            return;
        }
        synchronized (IMServer.get()) {
            g.members.remove(me);
            g.info.memberCount = g.members.size();
        }
        if (afterMemberExit != null) afterMemberExit.accept(groupID, me);
        IMServer.ok(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) out.add(IMServer.get().user(id));
        }
        IMServer.ok(callback, out);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        V2TIMUserFullInfo u = IMServer.get().user(me);
        if (info.nickName != null) u.nickName = info.nickName;
        if (info.faceUrl != null) u.faceUrl = info.faceUrl;
        IMServer.ok(callback);
    }
}
