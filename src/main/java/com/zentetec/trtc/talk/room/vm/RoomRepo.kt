/*
 * Builds one POST per room action for the voice module's API, each action tied to its own numeric
 * code passed to HttpManager.voiceApiUrl. Every public method fills a JSONObject and hands it to
 * the private post helper, which wraps it, sends it and emits the parsed GamResponse. Nothing is
 * cached or shared between calls, so callers such as the room ViewModel choose the dispatcher and
 * handle errors when they collect the flows.
 */
package com.zentetec.trtc.talk.room.vm

import com.drake.net.Net
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zentetec.trtc.talk.room.bean.Seats
import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zy.gamapp.m.GamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/**
 * The room engine's requests to the voice module ("/voice"): seats, seat requests, members and
 * room management. Each flow sends its request once per collection; fields go under "voiceReqDto".
 */
class RoomRepo : GamRepository() {

    /**
     * Inline with a reified T so that execute can parse the reply into GamResponse<T> for each
     * caller's own type. The flow builder is cold, so the request is built and sent inside
     * collect, not when the method is called. Exceptions thrown by execute reach the collector.
     */
    private inline fun <reified T> post(code: Int, param: JSONObject): Flow<GamResponse<T>> = flow {
        val request = Net.post(HttpManager.voiceApiUrl(code))
        request.body = HttpManager.jsonBody(wrapRequestParam("voiceReqDto", param))
        emit(request.execute<GamResponse<T>>())
    }

    /**
     * JSONObject.put returns the same object, so each chain builds one flat set of fields; the
     * reply is parsed as TakeSeatResult.
     */
    fun takeSeat(requestId: String, roomId: String, seatIndex: Int, timeout: Int): Flow<GamResponse<TakeSeatResult>> =
        post(160, JSONObject().put("requestId", requestId).put("roomId", roomId).put("seatIndex", seatIndex).put("timeout", timeout))

    fun takeUserOnSeat(requestId: String, roomId: String, userId: String): Flow<GamResponse<Empty>> =
        post(161, JSONObject().put("requestId", requestId).put("roomId", roomId).put("toUserId", userId))

    /** [micMode] "FreeToTake" or "ApplyToTake". */
    fun updateSeatMode(roomId: String, micMode: String): Flow<GamResponse<Empty>> =
        post(162, JSONObject().put("roomId", roomId).put("micMode", micMode))

    fun cancelRequest(requestId: String, roomId: String): Flow<GamResponse<Empty>> =
        post(163, JSONObject().put("requestId", requestId).put("roomId", roomId))

    /**
     * Plain answer to a seat request; respondMarkedRequest sends the same fields under another
     * code.
     */
    fun respondRequest(requestId: String, roomId: String, agree: Boolean): Flow<GamResponse<Empty>> =
        post(164, JSONObject().put("requestId", requestId).put("roomId", roomId).put("agree", agree))

    /** Answers an invitation (a request id that carried the "-161" mark). */
    fun respondMarkedRequest(requestId: String, roomId: String, agree: Boolean): Flow<GamResponse<Empty>> =
        post(165, JSONObject().put("requestId", requestId).put("roomId", roomId).put("agree", agree))

    /**
     * Read calls send only the room id, and the reply is parsed into Applies or SeatDatas.
     */
    fun getSeatApplicationList(roomId: String): Flow<GamResponse<Applies>> = post(166, JSONObject().put("roomId", roomId))

    fun getSeatList(roomId: String): Flow<GamResponse<SeatDatas>> = post(167, JSONObject().put("roomId", roomId))

    /**
     * A null userId is sent as an empty string, so the targetUserId field is always present.
     */
    fun getUserInfo(partyNo: Long, userId: String?): Flow<GamResponse<ApplyEntity>> =
        post(168, JSONObject().put("partyNo", partyNo).put("targetUserId", userId ?: ""))

    fun kickUser(userId: String, roomId: String): Flow<GamResponse<Empty>> =
        post(169, JSONObject().put("targetUserId", userId).put("roomId", roomId))

    /**
     * Same null rule for targetUserId as getUserInfo; the reply is parsed as Applies.
     */
    fun kickUserOffSeat(roomId: String, seatIndex: Int, userId: String?): Flow<GamResponse<Applies>> =
        post(170, JSONObject().put("roomId", roomId).put("seatIndex", seatIndex).put("targetUserId", userId ?: ""))

    fun leaveSeat(roomId: String, seatIndex: Int, timeout: Int): Flow<GamResponse<Applies>> =
        post(171, JSONObject().put("roomId", roomId).put("seatIndex", seatIndex).put("timeout", timeout))

    /**
     * Sends the same fields as leaveSeat, but the reply carries no data.
     */
    fun moveToSeat(roomId: String, seatIndex: Int, timeout: Int): Flow<GamResponse<Empty>> =
        post(172, JSONObject().put("roomId", roomId).put("seatIndex", seatIndex).put("timeout", timeout))

    fun updateSeatLock(roomId: String, seatIndex: Int, timeout: Int, lock: Boolean): Flow<GamResponse<Applies>> =
        post(173, JSONObject().put("roomId", roomId).put("seatIndex", seatIndex).put("timeout", timeout).put("lock", lock))

    fun exitRoom(roomId: String): Flow<GamResponse<Empty>> = post(174, JSONObject().put("roomId", roomId))

    /** A new RTC token of the room. */
    fun getRoomToken(roomId: String): Flow<String> =
        post<String>(175, JSONObject().put("roomId", roomId)).map { it.data ?: "" }

    /** Sets or revokes a role: [type] 1 manager, 2 revoke manager, 3 host, 4 revoke host. */
    fun changeUserRole(userId: String, partyId: Long, ownerId: String, type: Int): Flow<GamResponse<Empty>> =
        post(176, JSONObject().put("targetUserId", userId).put("partyId", partyId).put("ownerId", ownerId).put("type", type))

    /**
     * Both kick-out calls send the same two fields and differ only in their request code.
     */
    fun kickOutOfRoomEventV3(userId: String, partyId: Long): Flow<GamResponse<Empty>> =
        post(177, JSONObject().put("targetUserId", userId).put("partyId", partyId))

    fun kickOutOfRoomV2(userId: String, partyId: Long): Flow<GamResponse<Empty>> =
        post(178, JSONObject().put("targetUserId", userId).put("partyId", partyId))

    fun reportGhostMic(userId: String, partyId: Long): Flow<GamResponse<Empty>> =
        post(179, JSONObject().put("targetUserId", userId).put("partyId", partyId))

    /** Mutes a member's messages for [seconds] (0 lifts the ban). */
    fun setMemberBanTalk(roomId: String, partyId: Long, ownerId: String, userId: String, seconds: Int): Flow<GamResponse<Empty>> =
        post(180, JSONObject().put("roomId", roomId).put("partyId", partyId).put("ownerId", ownerId)
            .put("targetUserId", userId).put("seconds", seconds))

    /**
     * Looks up one user's live state; unlike the other reads, it sends no room or party id.
     */
    fun getLiveUserInfo(userId: String): Flow<GamResponse<Seats>> = post(181, JSONObject().put("targetUserId", userId))
}
