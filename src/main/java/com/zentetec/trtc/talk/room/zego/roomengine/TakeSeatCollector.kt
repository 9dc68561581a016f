/*
 * Handles the server's reply to a take-seat request for the current user and settles the matching
 * entry in the engine's pending requests. A successful reply with no data, or with a mic mode
 * other than "ApplyToTake", is reported as accepted and the request is removed. In "ApplyToTake"
 * mode the request stays pending and no callback fires. A failed reply removes the request and
 * reports FAILED with the server's result info.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.TakeSeatResult
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TakeSeatCollector(
    private val callback: RoomDefine.RequestCallback?,
    private val requestId: String,
    private val impl: ZegoRoomEngineImpl,
) : FlowCollector<GamResponse<TakeSeatResult>> {
    override suspend fun emit(value: GamResponse<TakeSeatResult>) {
        if (value.isSuccessful) {
            if (value.data == null) {
                callback?.onAccepted(requestId, impl.zegoUser.userID)
                impl.pendingRequests.remove(requestId)
            } else {
                if (value.data!!.micMode != "ApplyToTake") {
                    callback?.onAccepted(requestId, impl.zegoUser.userID)
                    impl.pendingRequests.remove(requestId)
                }
            }
        } else {
            impl.pendingRequests.remove(requestId)
            callback?.onError(requestId, impl.zegoUser.userID, CommonDefine.Error.FAILED, value.resultInfo)
        }
    }
}
