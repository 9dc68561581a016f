package com.zentetec.trtc.talk.room.state;

/** The four states of one voice room: room, seats, users and media. */
public interface LantaRenState {
    RoomState getRoomState();

    SeatState getSeatState();

    UserState getUserState();

    MediaState getMediaState();
}
