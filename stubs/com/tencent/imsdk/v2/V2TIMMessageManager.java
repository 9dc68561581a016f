// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        List<V2TIMAdvancedMsgListener> l = V2TIMManager.getInstance().advancedListeners;
        if (listener != null && !l.contains(listener)) l.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().advancedListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = IMServer.get().newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = IMServer.get().newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data;
        return m;
    }

    /** Stores the message as sent by the logged-in user to {@code receiver} (C2C) or {@code groupID}, and delivers it; a 1:1 message the backend refuses fails with its code and words. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority, onlineUserOnly and offlinePushInfo arguments are ignored in this stub, so
        // every message is stored and delivered. In the real SDK, onlineUserOnly sends only to
        // receivers who are online and keeps no copy.
        String me = V2TIMManager.getInstance().getLoginUser();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (me == null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            IMServer.fail(callback, me == null ? 6014 : 6017, me == null ? "not logged in" : "no receiver");
            return message.msgID;
        }
        if (toGroup && V2TIMManager.beforeGroupMessage != null) message.setCloudCustomData(V2TIMManager.beforeGroupMessage.apply(me, message.getCloudCustomData()));
        java.util.Map.Entry<Integer, String> refused = toGroup || V2TIMManager.beforeC2CMessage == null ? null : V2TIMManager.beforeC2CMessage.apply(me, receiver);
        if (refused != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            IMServer.fail(callback, refused.getKey(), refused.getValue());
            return message.msgID;
        }
        IMServer.get().deliver(message, me, receiver, groupID);
        IMServer.ok(callback, message);
        return message.msgID;
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> out = new ArrayList<>();
        for (String id : messageIDList) {
            V2TIMMessage m = IMServer.get().find(id);
            if (m != null) out.add(m);
        }
        IMServer.ok(callback, out);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        synchronized (IMServer.get()) {
            IMServer.get().groupRecvOpt.put(groupID, opt);
        }
        IMServer.ok(callback);
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage m = IMServer.get().newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        m.locationElem = new V2TIMLocationElem();
        m.locationElem.desc = desc;
        m.locationElem.longitude = longitude;
        m.locationElem.latitude = latitude;
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = IMServer.get().newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem();
        m.imageElem.path = imagePath;
        return m;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = IMServer.get().newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        m.soundElem = new V2TIMSoundElem();
        m.soundElem.path = soundPath;
        m.soundElem.duration = duration;
        return m;
    }

    /** Stores a message in the logged-in user's own C2C conversation with userID, without delivering it. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return message.msgID;
        }
        message.localOwner = me;
        String from = sender == null || sender.isEmpty() ? me : sender;
        IMServer.get().deliver(message, from, from.equals(me) ? userID : me, null);
        IMServer.ok(callback, message);
        return message.msgID;
    }

    /** Messages before lastMsg (or the latest ones), newest first, at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String convID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        List<V2TIMMessage> all = IMServer.get().history(me, convID);
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
            if (lastMsg == null || all.get(i).seq < lastMsg.seq) out.add(all.get(i));
        }
        IMServer.ok(callback, out);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        for (String convID : new ArrayList<>(IMServer.get().convsOf(me).keySet())) IMServer.get().markRead(me, convID);
        IMServer.ok(callback);
    }

    private void markRead(String convID, V2TIMCallback callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        IMServer.get().markRead(me, convID);
        IMServer.ok(callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (IMServer.get()) {
            // This stub only marks the messages deleted and leaves them in place. The real SDK
            // removes them from local and cloud storage.
            for (V2TIMMessage m : messages) m.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
        }
        IMServer.ok(callback);
    }

    /** Marks the logged-in user's own message revoked. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        String me = IMServer.me();
        // No time limit is checked here. The IM service refuses a revoke once the time allowed
        // after sending has passed.
        if (me == null || !me.equals(message.sender)) {
            IMServer.fail(callback, 6226, "only the sender can revoke");
            return;
        }
        synchronized (IMServer.get()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        }
        IMServer.ok(callback);
        IMServer.get().main.post(() -> {
            for (V2TIMAdvancedMsgListener l : new ArrayList<>(V2TIMManager.getInstance().advancedListeners)) l.onRecvMessageModified(message);
        });
    }
}
