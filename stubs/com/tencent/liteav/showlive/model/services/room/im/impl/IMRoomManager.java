// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.model.services.room.im.impl;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

import java.util.List;
import java.util.Map;

/** The live room's IM group: joining, reading its attributes, and passing on attribute changes and dismissal. */
public class IMRoomManager {
    public interface IMServiceListener {
        default void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributes) {
        }

        default void onGroupDismissed(String groupID) {
        }

        /** The logged-in user was removed from the group. */
        default void onMemberKicked(String groupID) {
        }

        /** The logged-in user's mute state in the group changed (true: muted). */
        default void onMemberInfoChanged(String groupID, boolean muted) {
        }
    }

    private static final IMRoomManager INSTANCE = new IMRoomManager();
    private IMServiceListener serviceListener;
    private final V2TIMGroupListener groupListener = new V2TIMGroupListener() {
        @Override
        public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
            if (serviceListener != null) serviceListener.onGroupAttributeChanged(groupID, groupAttributeMap);
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            if (serviceListener != null) serviceListener.onGroupDismissed(groupID);
        }

        @Override
        public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            String me = V2TIMManager.getInstance().getLoginUser();
            for (V2TIMGroupMemberInfo m : memberList) {
                if (serviceListener != null && m.getUserID().equals(me)) serviceListener.onMemberKicked(groupID);
            }
        }

        @Override
        public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changes) {
            String me = V2TIMManager.getInstance().getLoginUser();
            for (V2TIMGroupMemberChangeInfo c : changes) {
                if (serviceListener != null && c.getUserID().equals(me)) serviceListener.onMemberInfoChanged(groupID, c.getMuteTime() > 0);
            }
        }
    };

    public static IMRoomManager getInstance() {
        return INSTANCE;
    }

    /** Sets (or with null removes) the listener of the room groups. */
    public void setIMServiceListener(IMServiceListener listener) {
        serviceListener = listener;
        if (listener != null) V2TIMManager.getInstance().addGroupListener(groupListener);
        else V2TIMManager.getInstance().removeGroupListener(groupListener);
    }

    public void joinGroup(String groupId, CommonCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onCallback(0, "");
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        });
    }

    /** All attributes of the group; the callback gets (0, the Map) or (code, null). */
    public void getGroupAttributes(String groupId, CommonCallback callback) {
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                callback.onCallback(0, (Object) map);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onCallback(code, (Object) null);
            }
        });
    }
}
