package com.zentetec.trtc.talk.room.state;

import androidx.lifecycle.MutableLiveData;

import com.zentetec.trtc.talk.room.bean.PartyMeta;
import com.zentetec.trtc.talk.room.common.RoomDefine;

import java.util.HashMap;
import java.util.HashSet;

/** The users of the room: who they are, their roles, who speaks, whom the user follows. */
public class UserState {
    public final RoomDefine.UserInfo selfInfo = new RoomDefine.UserInfo();
    public final HashMap<String, RoomDefine.UserInfo> userMap = new HashMap<>();
    public final MutableLiveData<HashSet<String>> speakingUsers = new MutableLiveData<>(new HashSet<>());
    /** The ids of the room's members, set each time the member list is loaded or a member leaves. */
    public final MutableLiveData<HashSet<String>> audienceIds = new MutableLiveData<>(new HashSet<>());
    public final HashSet<String> followingUsers = new HashSet<>();
    public final HashMap<String, PartyMeta> partyMetaMap = new HashMap<>();

    public RoomDefine.UserInfo getSelfInfo() {
        return selfInfo;
    }

    public RoomDefine.Role getRole() {
        return selfInfo.role;
    }

    public RoomDefine.Role currentRole() {
        return selfInfo.role;
    }

    /** Whether the user runs the room: its owner or a manager (the PaiPai overlay's 管理 and end controls are theirs). */
    public boolean isAdmin() {
        return selfInfo.role == RoomDefine.Role.ROOM_OWNER || selfInfo.role == RoomDefine.Role.MANAGER;
    }

    /** Owners and managers manage seats and users. */
    public boolean hasManagePermission() {
        return selfInfo.role == RoomDefine.Role.ROOM_OWNER || selfInfo.role == RoomDefine.Role.MANAGER;
    }

    public boolean isFollowing(String userId) {
        return followingUsers.contains(userId);
    }

    /** Keeps a seated user's score and decorations. */
    public void putPartyMeta(String userId, PartyMeta meta) {
        partyMetaMap.put(userId, meta);
    }
}
