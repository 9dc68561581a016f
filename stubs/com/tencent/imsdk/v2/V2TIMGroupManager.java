// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and changes the groups held in IMServer while holding IMServer's lock, and only then
 * answers the callback. For role, mute and attribute changes, the group listener calls are then
 * posted to IMServer.main over a copy of the listener list, so they come after the callback.
 */
public class V2TIMGroupManager {
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = IMServer.me();
        List<V2TIMGroupInfo> out = new ArrayList<>();
        synchronized (IMServer.get()) {
            for (IMServer.Group g : IMServer.get().groups.values()) {
                if (me != null && g.members.containsKey(me)) out.add(g.info);
            }
        }
        IMServer.ok(callback, out);
    }

    /** Every member on one page; nextSeq 0 says there is no more. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMGroupMemberInfoResult r = new V2TIMGroupMemberInfoResult();
        synchronized (IMServer.get()) {
            List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo m : IMServer.get().group(groupID).members.values()) {
                if (filter == 0 || (filter & m.role) != 0 || filter == m.role) list.add(m);
            }
            r.memberInfoList = list;
        }
        IMServer.ok(callback, r);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        synchronized (IMServer.get()) {
            Map<String, V2TIMGroupMemberFullInfo> members = IMServer.get().group(groupID).members;
            for (String id : memberList) {
                if (members.containsKey(id)) out.add(members.get(id));
            }
        }
        IMServer.ok(callback, out);
    }

    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        V2TIMGroupMemberFullInfo m;
        synchronized (IMServer.get()) {
            m = IMServer.get().group(groupID).members.get(userID);
            if (m != null) m.role = role;
        }
        if (m == null) {
            IMServer.fail(callback, 10007, "not a group member");
            return;
        }
        IMServer.ok(callback);
        V2TIMGroupMemberInfo op = IMServer.me() == null ? null : IMServer.get().member(groupID, IMServer.me());
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        list.add(m);
        IMServer.get().main.post(() -> {
            for (V2TIMGroupListener l : new ArrayList<>(V2TIMManager.getInstance().groupListeners)) {
                if (role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) l.onGrantAdministrator(groupID, op, list);
                else l.onRevokeAdministrator(groupID, op, list);
            }
        });
    }

    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        V2TIMGroupMemberFullInfo m;
        synchronized (IMServer.get()) {
            m = IMServer.get().group(groupID).members.get(userID);
            if (m != null) m.muteUntil = seconds <= 0 ? 0 : System.currentTimeMillis() / 1000 + seconds;
        }
        if (m == null) {
            IMServer.fail(callback, 10007, "not a group member");
            return;
        }
        IMServer.ok(callback);
        V2TIMGroupMemberChangeInfo change = new V2TIMGroupMemberChangeInfo();
        change.userID = userID;
        change.muteTime = Math.max(seconds, 0);
        List<V2TIMGroupMemberChangeInfo> list = new ArrayList<>();
        list.add(change);
        IMServer.get().main.post(() -> {
            for (V2TIMGroupListener l : new ArrayList<>(V2TIMManager.getInstance().groupListeners)) l.onMemberInfoChanged(groupID, list);
        });
    }

    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        Map<String, String> all;
        synchronized (IMServer.get()) {
            Map<String, String> attrs = IMServer.get().group(groupID).attributes;
            attrs.putAll(attributes);
            all = new HashMap<>(attrs);
        }
        IMServer.ok(callback);
        IMServer.get().main.post(() -> {
            for (V2TIMGroupListener l : new ArrayList<>(V2TIMManager.getInstance().groupListeners)) l.onGroupAttributeChanged(groupID, all);
        });
    }

    /** The named attributes, or all of them when keys is null or empty. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        Map<String, String> out = new HashMap<>();
        synchronized (IMServer.get()) {
            Map<String, String> attrs = IMServer.get().group(groupID).attributes;
            if (keys == null || keys.isEmpty()) out.putAll(attrs);
            else for (String k : keys) if (attrs.containsKey(k)) out.put(k, attrs.get(k));
        }
        IMServer.ok(callback, out);
    }

    /** Info of each group; an unknown group id answers resultCode 10010. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        synchronized (IMServer.get()) {
            for (String id : groupIDList) {
                V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                IMServer.Group g = IMServer.get().groups.get(id);
                if (g == null) {
                    r.resultCode = 10010;
                    r.resultMessage = "group not found";
                } else {
                    Integer opt = IMServer.get().groupRecvOpt.get(id);
                    g.info.recvOpt = opt == null ? 0 : opt;
                    r.groupInfo = g.info;
                }
                out.add(r);
            }
        }
        IMServer.ok(callback, out);
    }
}
