// Part of the Tencent IM SDK stand-in (com.tencent.imsdk.v2): the in-memory "server" behind V2TIMManager and
// its managers. It keeps users, friends, messages, conversations and groups for every user id, and hands what
// is sent to the listeners the app registers, on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class IMServer {
    static final String AT_ALL = "__kImSDK_MesssageAtALL__";
    private static final IMServer INSTANCE = new IMServer();

    static final class ConvState {
        int unread;
        String draft;
        long draftTime;
        boolean pinned;
        boolean deleted;
        long clearedSeq;
        List<V2TIMGroupAtInfo> atInfos = new ArrayList<>();
    }

    static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final Map<String, String> attributes = new HashMap<>();
    }

    final Handler main = new Handler(Looper.getMainLooper());
    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, Map<String, String>> friends = new HashMap<>();
    final List<V2TIMMessage> messages = new ArrayList<>();
    final Map<String, Group> groups = new HashMap<>();
    final Map<String, Map<String, ConvState>> convs = new HashMap<>();
    final Map<String, Integer> groupRecvOpt = new HashMap<>();
    /** The 1:1 messages that reached each user while they were not logged in, which their next login hands over. */
    final Map<String, List<V2TIMMessage>> missed = new HashMap<>();
    private long seq;

    static IMServer get() {
        return INSTANCE;
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) INSTANCE.main.post(cb::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) INSTANCE.main.post(() -> cb.onSuccess(value));
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) INSTANCE.main.post(() -> cb.onError(code, desc));
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) INSTANCE.main.post(() -> cb.onError(code, desc));
    }

    static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    synchronized V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo u = users.get(id);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = id;
            u.nickName = id;
            users.put(id, u);
        }
        return u;
    }

    synchronized String friendRemark(String userID) {
        Map<String, String> mine = friends.get(me());
        return mine == null ? null : mine.get(userID);
    }

    synchronized Map<String, String> friendsOf(String user) {
        Map<String, String> m = friends.get(user);
        if (m == null) {
            m = new LinkedHashMap<>();
            friends.put(user, m);
        }
        return m;
    }

    synchronized Map<String, ConvState> convsOf(String user) {
        Map<String, ConvState> m = convs.get(user);
        if (m == null) {
            m = new LinkedHashMap<>();
            convs.put(user, m);
        }
        return m;
    }

    synchronized ConvState state(String user, String convID) {
        Map<String, ConvState> m = convsOf(user);
        ConvState s = m.get(convID);
        if (s == null) {
            s = new ConvState();
            m.put(convID, s);
        }
        return s;
    }

    synchronized Group group(String groupID) {
        Group g = groups.get(groupID);
        if (g == null) {
            g = new Group();
            g.info.groupID = groupID;
            g.info.groupName = groupID;
            groups.put(groupID, g);
        }
        return g;
    }

    synchronized V2TIMGroupMemberFullInfo member(String groupID, String userID) {
        Group g = group(groupID);
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null) {
            V2TIMUserFullInfo u = user(userID);
            m = new V2TIMGroupMemberFullInfo();
            m.userID = userID;
            m.nickName = u.nickName;
            m.faceUrl = u.faceUrl;
            m.joinTime = System.currentTimeMillis() / 1000;
            // the group's first member owns it, and stays its owner after leaving and coming back
            if (g.members.isEmpty() && g.info.owner == null) g.info.owner = userID;
            if (userID.equals(g.info.owner)) m.role = V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER;
            g.members.put(userID, m);
            g.info.memberCount = g.members.size();
        }
        return m;
    }

    static boolean broadcast(String groupID) {
        return groupID != null && V2TIMManager.broadcastGroups.contains(groupID);
    }

    /**
     * Messages that make no conversation: a broadcast group's, and the backend's system events from account "-10" (a
     * seat granted, a song's turn...), which it sends online only: the app's listeners get them, no chat lists them.
     */
    static boolean online(V2TIMMessage msg) {
        return broadcast(msg.groupID) || "-10".equals(msg.sender);
    }

    static String convID(V2TIMMessage msg, String viewer) {
        if (msg.groupID != null) return "group_" + msg.groupID;
        return "c2c_" + (viewer.equals(msg.sender) ? msg.receiver : msg.sender);
    }

    /** The users who see a message: both sides of a C2C message, or the sender and every member of the group. */
    synchronized List<String> viewers(V2TIMMessage msg) {
        List<String> out = new ArrayList<>();
        if (msg.localOwner != null) {
            out.add(msg.localOwner);
            return out;
        }
        out.add(msg.sender);
        if (msg.groupID == null) {
            if (!msg.receiver.equals(msg.sender)) out.add(msg.receiver);
        } else {
            for (String id : group(msg.groupID).members.keySet()) {
                if (!out.contains(id)) out.add(id);
            }
        }
        return out;
    }

    synchronized V2TIMMessage newMessage(int elemType) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = UUID.randomUUID().toString();
        m.elemType = elemType;
        return m;
    }

    /**
     * Stores a message sent by {@code sender} and hands it to the listeners of the user who is logged in; a 1:1
     * message goes with the cloud data the backend gives it, and to a user who is not logged in is kept for their next login.
     */
    void deliver(V2TIMMessage msg, String sender, String receiver, String groupID) {
        if ((groupID == null || groupID.isEmpty()) && msg.localOwner == null && V2TIMManager.c2cMessageData != null) msg.cloudCustomData = V2TIMManager.c2cMessageData.apply(sender, receiver, msg.cloudCustomData);
        List<V2TIMConversation> changed = new ArrayList<>();
        boolean seen;
        int unreadBefore;
        String me = me();
        synchronized (this) {
            unreadBefore = me == null ? 0 : totalUnread(me);
            V2TIMUserFullInfo u = user(sender);
            msg.sender = sender;
            msg.nickName = u.nickName;
            msg.faceUrl = u.faceUrl;
            msg.groupID = groupID == null || groupID.isEmpty() ? null : groupID;
            msg.receiver = msg.groupID == null ? receiver : null;
            if (msg.groupID != null) {
                V2TIMGroupMemberFullInfo member = member(msg.groupID, sender);
                msg.nameCard = member.nameCard;
            }
            msg.timestamp = System.currentTimeMillis() / 1000;
            // One counter numbers messages across every conversation here, while the IM service
            // counts a group message's seq within its own group.
            msg.seq = ++seq;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            messages.add(msg);
            List<String> viewers = viewers(msg);
            for (String v : online(msg) ? Collections.<String>emptyList() : viewers) {
                ConvState s = state(v, convID(msg, v));
                s.deleted = false;
                if (!v.equals(sender) && msg.localOwner == null) {
                    s.unread++;
                    if (msg.groupAtUserList.contains(v) || msg.groupAtUserList.contains(AT_ALL)) {
                        V2TIMGroupAtInfo at = new V2TIMGroupAtInfo();
                        at.seq = msg.seq;
                        // A message that names this user and also @-all gets TIM_AT_ME here, where
                        // the SDK reports TIM_AT_ALL_AT_ME.
                        at.atType = msg.groupAtUserList.contains(v) ? V2TIMGroupAtInfo.TIM_AT_ME : V2TIMGroupAtInfo.TIM_AT_ALL;
                        s.atInfos.add(at);
                    }
                }
            }
            seen = me != null && viewers.contains(me);
            if (seen && !online(msg)) changed.add(conversation(me, convID(msg, me)));
            if (msg.groupID == null && msg.localOwner == null && !online(msg) && !msg.receiver.equals(sender) && !msg.receiver.equals(me)) {
                missed.computeIfAbsent(msg.receiver, k -> new ArrayList<>()).add(msg);
            }
        }
        if (!seen) return;
        long unreadAfter = totalUnread(me);
        main.post(() -> {
            handOver(msg, me);
            for (V2TIMConversationListener l : new ArrayList<>(V2TIMManager.getInstance().conversationListeners)) {
                l.onConversationChanged(changed);
                if (unreadAfter != unreadBefore) l.onTotalUnreadMessageCountChanged(unreadAfter);
            }
        });
    }

    /** The user logged in: the 1:1 messages that reached them meanwhile go to the app's listeners, as the IM service syncs them. */
    void handOverMissed(String user) {
        List<V2TIMMessage> list;
        synchronized (this) {
            list = missed.remove(user);
        }
        if (list != null) main.post(() -> list.forEach(msg -> handOver(msg, user)));
    }

    /** Hands a message that reached the logged-in user {@code me} to the app's message listeners (on the main thread). */
    void handOver(V2TIMMessage msg, String me) {
        V2TIMManager mgr = V2TIMManager.getInstance();
        // Advanced listeners get every message the logged-in user sees, including the ones that
        // user just sent. The SDK does not pass a message sent from this device to
        // onRecvNewMessage.
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(mgr.advancedListeners)) l.onRecvNewMessage(msg);
        if (me.equals(msg.sender) || msg.localOwner != null) return;
        for (V2TIMSimpleMsgListener l : new ArrayList<>(mgr.simpleListeners)) {
            if (msg.groupID == null) {
                V2TIMUserInfo from = user(msg.sender);
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) l.onRecvC2CTextMessage(msg.msgID, from, msg.textElem.text);
                else if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) l.onRecvC2CCustomMessage(msg.msgID, from, msg.customElem.data);
            } else {
                V2TIMGroupMemberInfo from = member(msg.groupID, msg.sender);
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) l.onRecvGroupTextMessage(msg.msgID, msg.groupID, from, msg.textElem.text);
                else if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) l.onRecvGroupCustomMessage(msg.msgID, msg.groupID, from, msg.customElem.data);
            }
        }
    }

    /** Clears the unread count (and @ notes) of a conversation of the user. */
    void markRead(String user, String convID) {
        synchronized (this) {
            ConvState s = state(user, convID);
            if (s.unread == 0 && s.atInfos.isEmpty()) return;
            s.unread = 0;
            s.atInfos.clear();
            for (V2TIMMessage m : history(user, convID)) {
                if (!user.equals(m.sender)) {
                    m.read = true;
                    m.peerRead = true;
                }
            }
        }
        notifyConversationChanged(user, convID);
    }

    void notifyConversationChanged(String user, String convID) {
        V2TIMConversation c = conversation(user, convID);
        long unread = totalUnread(user);
        List<V2TIMConversation> list = Collections.singletonList(c);
        main.post(() -> {
            for (V2TIMConversationListener l : new ArrayList<>(V2TIMManager.getInstance().conversationListeners)) {
                l.onConversationChanged(list);
                l.onTotalUnreadMessageCountChanged(unread);
            }
        });
    }

    /** Messages of a conversation that the user still sees, oldest first. */
    synchronized List<V2TIMMessage> history(String user, String convID) {
        ConvState s = convsOf(user).get(convID);
        long cleared = s == null ? 0 : s.clearedSeq;
        List<V2TIMMessage> out = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (m.seq > cleared && m.status != V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED
                    && viewers(m).contains(user) && convID.equals(convID(m, user))) {
                out.add(m);
            }
        }
        return out;
    }

    synchronized V2TIMConversation conversation(String user, String convID) {
        ConvState s = state(user, convID);
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = convID;
        if (convID.startsWith("group_")) {
            c.type = V2TIMConversation.V2TIM_GROUP;
            c.groupID = convID.substring(6);
            Group g = group(c.groupID);
            c.showName = g.info.groupName;
            c.faceUrl = g.info.faceUrl;
            Integer opt = groupRecvOpt.get(c.groupID);
            c.recvOpt = opt == null ? 0 : opt;
        } else {
            c.type = V2TIMConversation.V2TIM_C2C;
            c.userID = convID.startsWith("c2c_") ? convID.substring(4) : convID;
            V2TIMUserFullInfo u = user(c.userID);
            String remark = friendsOf(user).get(c.userID);
            c.showName = remark != null && !remark.isEmpty() ? remark : u.nickName;
            c.faceUrl = u.faceUrl;
        }
        List<V2TIMMessage> h = history(user, convID);
        c.lastMessage = null;
        for (int i = h.size() - 1; i >= 0 && c.lastMessage == null; i--) {
            if (!h.get(i).excludedFromLastMessage) c.lastMessage = h.get(i);
        }
        c.unreadCount = s.unread;
        c.draftText = s.draft;
        c.draftTimestamp = s.draftTime;
        c.pinned = s.pinned;
        c.groupAtInfoList = new ArrayList<>(s.atInfos);
        return c;
    }

    /** The user's conversations, pinned first, then the latest message or draft first. */
    synchronized List<V2TIMConversation> conversations(String user) {
        List<V2TIMConversation> out = new ArrayList<>();
        for (Map.Entry<String, ConvState> e : convsOf(user).entrySet()) {
            if (!e.getValue().deleted) out.add(conversation(user, e.getKey()));
        }
        out.sort((a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(orderKey(b), orderKey(a));
        });
        return out;
    }

    private static long orderKey(V2TIMConversation c) {
        long t = c.lastMessage == null ? 0 : c.lastMessage.timestamp;
        return Math.max(t, c.draftTimestamp);
    }

    synchronized int totalUnread(String user) {
        int n = 0;
        for (ConvState s : convsOf(user).values()) {
            if (!s.deleted) n += s.unread;
        }
        return n;
    }

    synchronized V2TIMMessage find(String msgID) {
        for (V2TIMMessage m : messages) {
            if (m.msgID.equals(msgID)) return m;
        }
        return null;
    }
}
