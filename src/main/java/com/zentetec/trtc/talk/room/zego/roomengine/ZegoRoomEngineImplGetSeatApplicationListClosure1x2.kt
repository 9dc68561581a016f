/*
 * Collects seat-application list responses and reports them to the list callback, turning each
 * application entry into a request with toRequest. An unsuccessful response reports a generic
 * failure code with the server's result text.
 */
package com.zentetec.trtc.talk.room.zego.roomengine

import com.zentetec.trtc.talk.room.bean.Applies
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.common.toRequest
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ZegoRoomEngineImplGetSeatApplicationListClosure1x2(
    private val callback: RoomDefine.RequestListCallback?,
) : FlowCollector<GamResponse<Applies>> {

    override suspend fun emit(value: GamResponse<Applies>) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: GamResponse<Applies>) {
        if (response.isSuccessful) {
            val data = response.data
            // Missing data or a missing list gives an empty list, so a successful response always
            // reaches onSuccess.
            val list = data?.applyOnMicList?.map { it.toRequest() } ?: emptyList()
            callback?.onSuccess(list)
        } else {
            callback?.onError(CommonDefine.Error.FAILED, response.resultInfo)
        }
    }
}
