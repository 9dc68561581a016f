package com.zentetec.trtc.talk.room.manager

import com.zentetec.trtc.talk.room.api.ILantaRen
import com.zentetec.trtc.talk.room.state.MediaState
import com.zentetec.trtc.talk.room.state.RoomState
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.state.UserState
import com.zentetec.trtc.talk.room.state.LantaRenState

/**
 * Shared base for the room managers; it keeps the service and the four sub-states read once from
 * the given LantaRenState, so subclasses work on those exact objects.
 */
abstract class BaseManager(mState: LantaRenState, mLiveService: ILantaRen) {

    private val lantaRenState: LantaRenState = mState
    protected val liveService: ILantaRen = mLiveService
    protected val roomState: RoomState = lantaRenState.roomState
    protected val seatState: SeatState = lantaRenState.seatState
    protected val userState: UserState = lantaRenState.userState
    protected val mediaState: MediaState = lantaRenState.mediaState

}
