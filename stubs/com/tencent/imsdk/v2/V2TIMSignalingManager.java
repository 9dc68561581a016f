// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMSignalingManager {
    private final Map<String, String> invitations = new HashMap<>();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        List<V2TIMSignalingListener> l = V2TIMManager.getInstance().signalingListeners;
        if (listener != null && !l.contains(listener)) l.add(listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        V2TIMManager.getInstance().signalingListeners.remove(listener);
    }

    /** Records the invitation; an invitee who is the logged-in user gets it through the signaling listeners. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, int timeout,
                         V2TIMCallback callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return null;
        }
        String inviteID = UUID.randomUUID().toString();
        synchronized (invitations) {
            invitations.put(inviteID, invitee);
        }
        IMServer.ok(callback);
        if (invitee.equals(me)) {
            List<String> invitees = Collections.singletonList(invitee);
            IMServer.get().main.post(() -> {
                for (V2TIMSignalingListener l : new ArrayList<>(V2TIMManager.getInstance().signalingListeners)) {
                    l.onReceiveNewInvitation(inviteID, me, null, invitees, data);
                }
            });
        }
        return inviteID;
    }

    /** An invitation in inviter's name (the server's REST API): recorded; an invitee who is the logged-in user gets it. */
    String inviteAs(String inviter, String invitee, String data) {
        String inviteID = UUID.randomUUID().toString();
        synchronized (invitations) {
            invitations.put(inviteID, invitee);
        }
        if (invitee.equals(IMServer.me())) {
            List<String> invitees = Collections.singletonList(invitee);
            IMServer.get().main.post(() -> {
                for (V2TIMSignalingListener l : new ArrayList<>(V2TIMManager.getInstance().signalingListeners)) {
                    l.onReceiveNewInvitation(inviteID, inviter, null, invitees, data);
                }
            });
        }
        return inviteID;
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        String invitee;
        synchronized (invitations) {
            invitee = invitations.remove(inviteID);
        }
        if (invitee == null) IMServer.fail(callback, 8010, "invitation is invalid");
        else IMServer.ok(callback);
    }
}
