// Stand-in for the Tencent IM server's REST API as the app's backend uses it: a custom data push to the members of a
// group, which the SDK hands to the group listeners as onReceiveRESTCustomData (on the main thread), and a custom
// message sent to a user in the name of an account (a system account of the backend), or to a group in a member's name;
// a text, a picture or a recording sent to a user in another user's name;
// a group made under a name, and a member put in it or taken out; an account's name and picture; a call invitation in a user's name,
// and its end (cancelled or refused).
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;

public final class V2TIMRestApi {
    private V2TIMRestApi() {
    }

    /** Pushes data to the group; the logged-in user gets it while a member of the group. */
    public static void sendGroupCustomData(String groupID, String data) {
        IMServer server = IMServer.get();
        String me = V2TIMManager.getInstance().getLoginUser();
        IMServer.Group group = server.groups.get(groupID);
        if (me == null || group == null || !group.members.containsKey(me)) return;
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        server.main.post(() -> {
            for (V2TIMGroupListener l : V2TIMManager.getInstance().groupListeners) l.onReceiveRESTCustomData(groupID, bytes);
        });
    }

    /** Creates the group under its name; addGroupMember puts users in it. */
    public static void createGroup(String groupID, String name) {
        IMServer.get().group(groupID).info.groupName = name;
    }

    public static void addGroupMember(String groupID, String userID) {
        IMServer.get().member(groupID, userID);
    }

    /** Takes the user out of the group; its members (the user among them) hear onMemberKicked. */
    public static void kickGroupMember(String groupID, String userID) {
        IMServer server = IMServer.get();
        String me = V2TIMManager.getInstance().getLoginUser();
        IMServer.Group group = server.groups.get(groupID);
        if (group == null) return;
        V2TIMGroupMemberInfo kicked;
        boolean heard;
        synchronized (server) {
            heard = me != null && group.members.containsKey(me);
            kicked = group.members.remove(userID);
            group.info.memberCount = group.members.size();
        }
        if (kicked == null || !heard) return;
        server.main.post(() -> {
            for (V2TIMGroupListener l : new java.util.ArrayList<>(V2TIMManager.getInstance().groupListeners)) {
                l.onMemberKicked(groupID, null, java.util.Collections.singletonList(kicked));
            }
        });
    }

    /** Sends a custom message from fromUserID to toUserID. */
    public static void sendC2CCustomMessage(String fromUserID, String toUserID, String data) {
        sendC2CCustomMessage(fromUserID, toUserID, data, null);
    }

    /** Sends a custom message from fromUserID to toUserID, with the cloud custom data given. */
    public static void sendC2CCustomMessage(String fromUserID, String toUserID, String data, String cloudCustomData) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        msg.setCloudCustomData(cloudCustomData);
        IMServer.get().deliver(msg, fromUserID, toUserID, null);
    }

    /** Sets the name an account goes by (the backend's system accounts are set up under theirs). */
    public static void setNickName(String userID, String nickName) {
        IMServer.get().user(userID).nickName = nickName;
    }

    /** Sets the picture an account shows. */
    public static void setFaceUrl(String userID, String faceUrl) {
        IMServer.get().user(userID).faceUrl = faceUrl;
    }

    /** Sends a text message from fromUserID (a user, or a system account such as the admin notices' "-1") to toUserID. */
    public static void sendC2CTextMessage(String fromUserID, String toUserID, String text) {
        IMServer.get().deliver(V2TIMManager.getMessageManager().createTextMessage(text), fromUserID, toUserID, null);
    }

    /** Sends an image message (the picture at the url) from fromUserID to toUserID. */
    public static void sendC2CImageMessage(String fromUserID, String toUserID, String url) {
        IMServer.get().deliver(V2TIMManager.getMessageManager().createImageMessage(url), fromUserID, toUserID, null);
    }

    /** Sends a sound message (the recording at the url, its length in seconds) from fromUserID to toUserID. */
    public static void sendC2CSoundMessage(String fromUserID, String toUserID, String url, int duration) {
        IMServer.get().deliver(V2TIMManager.getMessageManager().createSoundMessage(url, duration), fromUserID, toUserID, null);
    }

    /** Invites toUserID in fromUserID's name with the signalling data given (a call's); returns the invitation id. */
    public static String invite(String fromUserID, String toUserID, String data, boolean onlineUserOnly) {
        return V2TIMManager.getSignalingManager().inviteAs(fromUserID, toUserID, data, onlineUserOnly);
    }

    /** Ends fromUserID's open invitation of toUserID (if any) with the signalling data given: cancelled by the inviter or refused by the invitee. */
    public static void endInvitation(String fromUserID, String toUserID, boolean byInviter, String data) {
        String inviteID = V2TIMManager.getSignalingManager().openInvitation(fromUserID, toUserID);
        if (inviteID == null) return;
        if (byInviter) V2TIMManager.getSignalingManager().cancel(inviteID, data, null);
        else V2TIMManager.getSignalingManager().reject(inviteID, data, null);
    }

    /** Sends a text message to the group in fromUserID's name, with the cloud custom data given. */
    public static void sendGroupTextMessage(String fromUserID, String groupID, String text, String cloudCustomData) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
        msg.setCloudCustomData(cloudCustomData);
        IMServer.get().deliver(msg, fromUserID, null, groupID);
    }

    /** Sends a custom message to the group in fromUserID's name. */
    public static void sendGroupCustomMessage(String fromUserID, String groupID, String data) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        IMServer.get().deliver(msg, fromUserID, null, groupID);
    }

    /** Sends a custom message to the group in fromUserID's name, with the cloud custom data given. */
    public static void sendGroupCustomMessage(String fromUserID, String groupID, String data, String cloudCustomData) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        msg.setCloudCustomData(cloudCustomData);
        IMServer.get().deliver(msg, fromUserID, null, groupID);
    }

    /** Sets group attributes in the server's name; the group's members hear of the change (all attributes). */
    public static void modifyGroupAttributes(String groupID, java.util.Map<String, String> attributes) {
        V2TIMManager.getGroupManager().setGroupAttributes(groupID, new java.util.HashMap<>(attributes), null);
    }
}
