// Stand-in for the TRTC demo (showlive module) class of this name (app-modified module), which the tree lacks; a bean written from the app's callers.
package com.tencent.liteav.showlive.model.services.room.bean;

public class RoomInfo implements java.io.Serializable {
    public String roomId;
    public String roomName;
    public String ownerId;
    public String ownerName;
    public String ownerAvatar;
    public String coverUrl;
    public String streamUrl;
    public String liveId;
    public String channel;
    public String anchorType;
    public long startWatchTime;

    public RoomInfo() {
    }

    public RoomInfo(String roomId, String anchorType, String ownerId, String coverUrl) {
        this.roomId = roomId;
        this.anchorType = anchorType;
        this.ownerId = ownerId;
        this.coverUrl = coverUrl;
    }

    /** A room is the same room when its id is (the app finds rooms of its list by id). */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoomInfo && java.util.Objects.equals(roomId, ((RoomInfo) o).roomId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(roomId);
    }
}
