/*
 * Handles the server's reply when an admin seats another user: only a failed reply triggers the
 * callback, as FAILED with the server's result info for that user, and success produces no
 * callback here.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TakeUserOnSeatByAdminCollector(
    private val callback: RoomDefine.RequestCallback?,
    private val requestId: String,
    private val userId: String,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        if (!value.isSuccessful) {
            callback?.onError(requestId, userId, CommonDefine.Error.FAILED, value.resultInfo)
        }
    }
}
