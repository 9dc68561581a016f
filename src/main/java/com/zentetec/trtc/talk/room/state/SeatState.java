package com.zentetec.trtc.talk.room.state;

import androidx.lifecycle.MutableLiveData;

import com.zentetec.trtc.talk.room.common.RoomDefine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The seats of the room, its seat mode and the users who just took a seat. */
public class SeatState {

    /** One seat: its index, who sits on it and whether it is locked. */
    public static class SeatInfo {
        public int index;
        public final MutableLiveData<String> userId = new MutableLiveData<>("");
        public final MutableLiveData<String> name = new MutableLiveData<>("");
        public final MutableLiveData<String> avatarUrl = new MutableLiveData<>("");
        public final MutableLiveData<Boolean> isLocked = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> isAudioLocked = new MutableLiveData<>(false);

        public SeatInfo() {
        }

        public SeatInfo(int index, String userId) {
            this.index = index;
            this.userId.setValue(userId == null ? "" : userId);
        }

        /** The seated user's id, "" for an empty seat. */
        public String getUserId() {
            String id = userId.getValue();
            return id == null ? "" : id;
        }
    }

    public final MutableLiveData<List<SeatInfo>> seatList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<RoomDefine.SeatMode> seatMode = new MutableLiveData<>(RoomDefine.SeatMode.FREE_TO_TAKE);
    /** Whether this user sits on seat 0, the owner's seat. */
    public boolean isOwnerSeatUser(String userId) {
        List<SeatInfo> seats = seatList.getValue();
        if (seats == null || userId == null) {
            return false;
        }
        for (SeatInfo seat : seats) {
            if (seat.index == 0) {
                return userId.equals(seat.getUserId());
            }
        }
        return false;
    }

    /** Users who took a seat since the seat panel last drew them, by user id. */
    public final HashMap<String, SeatInfo> newOnSeatInfoMap = new HashMap<>();
}
