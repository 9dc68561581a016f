/*
 * Turns the server's reply to an admin change of room seat mode into the action callback: success
 * on success, otherwise FAILED with the server's result info, or a fixed message when that is
 * null.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateRoomSeatModeByAdminCollector(
    private val callback: RoomDefine.ActionCallback?,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        if (value.isSuccessful) {
            callback?.onSuccess()
        } else {
            callback?.onError(CommonDefine.Error.FAILED, value.resultInfo ?: "fetch seat list failed")
        }
    }
}
