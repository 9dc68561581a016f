/*
 * Catch handler for the room-history flow. Any thrown error is reported to the toast callback as
 * code -1000, with a message taken from the exception by ErrorConverter, and nothing is emitted to
 * the collector.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.RoomRecentMgs
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelLoadRoomHistoryClosure1x1(
    private val liveRequestCallbackV2: ToastResponseCallback<RoomRecentMgs>
) : suspend (FlowCollector<GamResponse<RoomRecentMgs>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<RoomRecentMgs>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
