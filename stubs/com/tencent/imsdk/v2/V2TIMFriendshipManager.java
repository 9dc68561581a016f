// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk 7.x) class of this name: the served 5.1.62 lacks the 7.x API and needs native libraries. Written from the app's callers; the state lives in IMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds each user's friend list in IMServer as a map from friend id to remark, an empty string
 * when none is given. addFriend ignores the add type and puts the friend in the list at once, with
 * no pending request, whereas the real SDK can leave the request waiting for the other user to
 * accept.
 */
public class V2TIMFriendshipManager {
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        String me = IMServer.me();
        List<V2TIMFriendCheckResult> out = new ArrayList<>();
        for (String id : userIDList) {
            boolean mine = me != null && IMServer.get().friendsOf(me).containsKey(id);
            boolean theirs = me != null && IMServer.get().friendsOf(id).containsKey(me);
            V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
            r.userID = id;
            r.resultType = (mine ? 1 : 0) | (theirs ? 2 : 0);
            out.add(r);
        }
        IMServer.ok(callback, out);
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String me = IMServer.me();
        if (me == null) {
            IMServer.fail(callback, 6014, "not logged in");
            return;
        }
        IMServer.get().user(application.userID);
        synchronized (IMServer.get()) {
            IMServer.get().friendsOf(me).put(application.userID, application.friendRemark == null ? "" : application.friendRemark);
        }
        V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
        r.userID = application.userID;
        IMServer.ok(callback, r);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        String me = IMServer.me();
        Map<String, String> mine = me == null ? null : IMServer.get().friendsOf(me);
        if (mine == null || !mine.containsKey(info.userID)) {
            IMServer.fail(callback, 32216, "not a friend");
            return;
        }
        synchronized (IMServer.get()) {
            mine.put(info.userID, info.friendRemark == null ? "" : info.friendRemark);
        }
        IMServer.ok(callback);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = IMServer.me();
        List<V2TIMFriendOperationResult> out = new ArrayList<>();
        synchronized (IMServer.get()) {
            for (String id : userIDList) {
                if (me != null) {
                    IMServer.get().friendsOf(me).remove(id);
                    if (deleteType == 2) IMServer.get().friendsOf(id).remove(me);
                }
                V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
                r.userID = id;
                out.add(r);
            }
        }
        IMServer.ok(callback, out);
    }
}
