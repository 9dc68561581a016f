/*
 * Base class for listeners of room engine events. Every method here is empty, so a subclass
 * overrides only the events it needs. Observers are added and removed through the room service,
 * which hands them to the engine.
 */
package com.zentetec.trtc.talk.room.common;

import com.zentetec.trtc.talk.room.bean.KtvSongQueue;
import com.zentetec.trtc.talk.room.state.SeatState;

import java.util.List;
import java.util.Map;

/**
 * Events of the room engine: seats, requests, users, the room itself and karaoke invites. Every
 * method does nothing unless overridden.
 */
public abstract class RoomObserver {

    /**
     * Gives the full seat list together with the seats newly taken and the seats left in this
     * change.
     */
    public void onSeatListChanged(List<SeatState.SeatInfo> seatList, List<SeatState.SeatInfo> seatedList,
            List<SeatState.SeatInfo> leftList) {
    }

    public void onSeatModeChanged(String roomId, RoomDefine.SeatMode seatMode) {
    }

    public void onRequestReceived(RoomDefine.Request request) {
    }

    public void onRemoteUserLeaveRoom(String roomId, RoomDefine.UserInfo userInfo) {
    }

    public void onKickedOutOfRoom(String roomId, RoomDefine.KickedOutOfRoomReason reason, String message) {
    }

    public void onRoomDismissed(String roomId, RoomDefine.RoomDismissedReason reason) {
    }

    public void onRoomUserCountChanged(String roomId, int userCount) {
    }

    public void onRoomAttributeChanged(String key, String value) {
    }

    public void onUserPublishingChanged(String userId, boolean publishing, RoomDefine.ChangeReason reason) {
    }

    public void onUserMuteChanged(String userId, boolean muted, RoomDefine.ChangeReason reason) {
    }

    public void onSoundLevelUpdate(Map<String, Integer> soundLevels) {
    }

    public void onTokenExpired() {
    }

    public void onKtvInviteReceived(KtvSongQueue invite) {
    }
}
