/*
 * Holds one room's state: plain fields for ids and times, and LiveData for the values the screens
 * observe. updateState copies the engine's room info in, and the owner checks compare the
 * logged-in user's id with the owner id kept in ownerInfo.
 */
package com.zentetec.trtc.talk.room.state;

import androidx.lifecycle.MutableLiveData;

import com.zentetec.trtc.talk.room.bean.KtvSongQueue;
import com.zentetec.trtc.talk.room.bean.KtvSyncMeta;
import com.zentetec.trtc.talk.room.bean.OnlineUsersMeta;
import com.zentetec.trtc.talk.room.bean.PartyValueMeta;
import com.zentetec.trtc.talk.room.bean.Relation;
import com.zentetec.trtc.talk.room.bean.RoomManagerMeta;
import com.zentetec.trtc.talk.room.common.RoomDefine;
import com.zentetec.trtc.talk.room.system.AppStore;

import java.util.HashMap;

/** The state of the room itself: ids, owner, cover, seat mode, counts and the room's metadata. */
public class RoomState {

    public enum LiveStatus {
        NONE,
        PREVIEWING,
        PUSHING,
        PLAYING,
        DASHBOARD
    }

    public static class LiveExtraInfo {
        public int maxAudienceCount;
    }

    public String roomId = "";
    public long partyId;
    public long createTime;
    public final RoomDefine.UserInfo ownerInfo = new RoomDefine.UserInfo();
    public final MutableLiveData<String> roomName = new MutableLiveData<>("");
    public final MutableLiveData<String> coverURL = new MutableLiveData<>("");
    public final MutableLiveData<String> backgroundURL = new MutableLiveData<>("");
    /**
     * FREE_TO_TAKE until updateState or a seat-mode change sets another mode.
     */
    public final MutableLiveData<RoomDefine.SeatMode> seatMode = new MutableLiveData<>(RoomDefine.SeatMode.FREE_TO_TAKE);
    public final MutableLiveData<Integer> userCount = new MutableLiveData<>(0);
    public final MutableLiveData<LiveStatus> liveStatus = new MutableLiveData<>(LiveStatus.NONE);
    public final LiveExtraInfo liveExtraInfo = new LiveExtraInfo();
    public final MutableLiveData<PartyValueMeta> partyValueMeta = new MutableLiveData<>();
    public final MutableLiveData<OnlineUsersMeta> onLineUsersMeta = new MutableLiveData<>();
    public final MutableLiveData<HashMap<String, Relation>> userRelationMap = new MutableLiveData<>();
    public final MutableLiveData<RoomManagerMeta> roomManagerMeta = new MutableLiveData<>();
    public final MutableLiveData<KtvSyncMeta.CurrentState> ktvSyncMeta = new MutableLiveData<>();
    public final MutableLiveData<KtvSongQueue> ktvInviteEvent = new MutableLiveData<>();

    /** The owner's user id, "" until the room info arrives. */
    public String getOwnerId() {
        // A null owner id is read as "", so callers never get null.
        return ownerInfo.userId == null ? "" : ownerInfo.userId;
    }

    /** Whether the logged-in user owns this room. */
    public boolean isOwner() {
        String mine = AppStore.getUserId();
        // An empty own id never matches, so with no logged-in user and no owner yet (both "") this
        // still returns false.
        return mine != null && !mine.isEmpty() && mine.equals(getOwnerId());
    }

    /** Takes over the room info the engine reported on entering. */
    public void updateState(RoomDefine.RoomInfo roomInfo) {
        // Null info leaves every field as it was.
        if (roomInfo == null) {
            return;
        }
        roomId = roomInfo.roomId;
        // Only the owner's id and avatar are taken over; ownerInfo is final, so its other fields
        // keep earlier values.
        ownerInfo.userId = roomInfo.ownerId;
        ownerInfo.avatarUrl = roomInfo.ownerAvatar;
        // setValue must run on the main thread, so updateState must be called there.
        roomName.setValue(roomInfo.roomName);
        coverURL.setValue(roomInfo.coverUrl);
        seatMode.setValue(roomInfo.seatMode);
        // partyId changes only for a numeric liveId: "123" gives 123, while null, "" or text that
        // does not parse leave the previous partyId.
        if (roomInfo.liveId != null && !roomInfo.liveId.isEmpty()) {
            try {
                partyId = Long.parseLong(roomInfo.liveId);
            } catch (NumberFormatException ignored) {
            }
        }
    }
}
