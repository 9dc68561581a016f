/*
 * Collects the seat-list response flow for the room engine and turns each response into one
 * callback: converted seat infos on success, or FAILED with the server message (or a fixed
 * fallback) otherwise. Every response is logged first, under the engine's log tag.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.google.gson.Gson
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.SeatDatas
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.GetSeatListCallback
import com.zentetec.trtc.talk.room.common.toSeatInfo
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplGetSeatListClosure1x2(
    private val roomEngine: ZegoRoomEngineImpl,
    private val callback: GetSeatListCallback?,
) : FlowCollector<GamResponse<SeatDatas>> {

    override suspend fun emit(value: GamResponse<SeatDatas>) {
        handleSeatListResponse(value)
    }

    suspend fun handleSeatListResponse(response: GamResponse<SeatDatas>) {
        // Logs at error level even on success, serializing the whole response with a new Gson
        // instance and recording the collecting thread's name.
        Logger.error(
            roomEngine.logTag,
            "thread:${Thread.currentThread().name},getSeatList:${
                Gson().toJson(
                    response
                )
            }"
        )
        if (response.isSuccessful) {
            // A successful response with null data or a null seatList still succeeds, with an
            // empty list; three seats in the data give three SeatInfo entries in the same order.
            callback?.onSuccess(
                response.data?.seatList?.map { it.toSeatInfo() } ?: emptyList(),
            )
        } else {
            callback?.onError(
                CommonDefine.Error.FAILED,
                response.resultInfo ?: "fetch seat list failed",
            )
        }
    }
}
