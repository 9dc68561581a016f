/*
 * Serves as a flow catch handler for the voice room status request: a failure becomes one post of
 * code -1000 with the message HttpManager.ErrorConverter builds from the exception.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.VoiceRoomStatus
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Posts a failed request's error to the callback. */
internal class ChatViewModelQueryLantaRenStatusFlow1Closure1x1(
        val liveRequestCallbackV2: ToastResponseCallback<VoiceRoomStatus>
) : suspend (FlowCollector<GamResponse<VoiceRoomStatus>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<VoiceRoomStatus>>, e: Throwable) {
        // Nothing is emitted through the collector, so downstream sees the flow end normally after
        // this post instead of receiving the exception.
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
