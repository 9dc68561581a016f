// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class V2TIMSignalingManager {
    /** inviteID -> {inviter, invitee, "online" when for online users only (no messages)}, while the invitation is open. */
    private final Map<String, String[]> invitations = new LinkedHashMap<>();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        List<V2TIMSignalingListener> l = V2TIMManager.getInstance().signalingListeners;
        if (listener != null && !l.contains(listener)) l.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        V2TIMManager.getInstance().signalingListeners.remove(listener);
    }

    /** Records the invitation; an invitee who is the logged-in user gets it (see signal). */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout,
                         V2TIMCallback callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return null;
        }
        IMServer.ok(callback);
        return inviteAs(me, invitee, data, onlineUserOnly);
    }

    /** An invitation in inviter's name (the server's REST API): recorded; an invitee who is the logged-in user gets it. */
    String inviteAs(String inviter, String invitee, String data, boolean onlineUserOnly) {
        String inviteID = UUID.randomUUID().toString();
        String[] i = {inviter, invitee, onlineUserOnly ? "online" : null};
        synchronized (invitations) {
            invitations.put(inviteID, i);
        }
        List<String> invitees = Collections.singletonList(invitee);
        signal(inviteID, i, true, 1, data, l -> l.onReceiveNewInvitation(inviteID, inviter, null, invitees, data));
        return inviteID;
    }

    /** The latest open invitation of invitee by inviter, or null. */
    String openInvitation(String inviter, String invitee) {
        String found = null;
        synchronized (invitations) {
            for (Map.Entry<String, String[]> e : invitations.entrySet()) {
                if (e.getValue()[0].equals(inviter) && e.getValue()[1].equals(invitee)) found = e.getKey();
            }
        }
        return found;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, callback);
    }

    /** The invitee refuses: an inviter who is the logged-in user hears it. */
    public void reject(String inviteID, String data, V2TIMCallback callback) {
        String[] i = answer(inviteID, callback);
        if (i != null) signal(inviteID, i, false, 4, data, l -> l.onInviteeRejected(inviteID, i[1], data));
    }

    /** The inviter takes the invitation back: an invitee who is the logged-in user hears it. */
    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        String[] i = answer(inviteID, callback);
        if (i != null) signal(inviteID, i, true, 2, data, l -> l.onInvitationCancelled(inviteID, i[0], data));
    }

    /** Ends the invitation: its record, or null (and the callback's error) when it is not open. */
    private String[] answer(String inviteID, V2TIMCallback callback) {
        String[] i;
        synchronized (invitations) {
            i = inviteID == null ? null : invitations.remove(inviteID);
        }
        if (i == null) IMServer.fail(callback, 8010, "invitation is invalid");
        else IMServer.ok(callback);
        return i;
    }

    /**
     * Hands a signal of the invitation to its invitee or its inviter when that one is the logged-in user, as the IM
     * service does: to the signalling listeners, and (unless it is for online users only) to the message listeners as a
     * 1:1 custom message from the other side {businessID 1, inviteID, inviter, actionType (1 invite, 2 cancel, 4 reject),
     * inviteeList, data, timeout}, which makes no conversation.
     */
    private void signal(String inviteID, String[] i, boolean toInvitee, int actionType, String data, Consumer<V2TIMSignalingListener> call) {
        String from = i[toInvitee ? 0 : 1];
        String to = i[toInvitee ? 1 : 0];
        if (!to.equals(IMServer.me())) return;
        JsonObject json = new JsonObject();
        json.addProperty("businessID", 1);
        json.addProperty("inviteID", inviteID);
        json.addProperty("inviter", i[0]);
        json.addProperty("actionType", actionType);
        JsonArray invitees = new JsonArray();
        invitees.add(i[1]);
        json.add("inviteeList", invitees);
        json.addProperty("data", data);
        json.addProperty("timeout", 30);
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8));
        V2TIMUserFullInfo u = IMServer.get().user(from);
        msg.sender = from;
        msg.receiver = to;
        msg.nickName = u.nickName;
        msg.faceUrl = u.faceUrl;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        IMServer.get().main.post(() -> {
            for (V2TIMSignalingListener l : new ArrayList<>(V2TIMManager.getInstance().signalingListeners)) call.accept(l);
            if (i[2] == null) IMServer.get().handOver(msg, to);
        });
    }
}
