/*
 * Acts as the catch handler for the new fate meeting flow: a failure is reported as code -1000
 * together with the message HttpManager.ErrorConverter produces for the exception.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Posts a failed request's error to the callback. */
internal class ChatViewModelQueryNewFateMeetingFlow1Closure1x1(
        val liveRequestCallback: ResponseCallback<FateMeeting>
) : suspend (FlowCollector<GamResponse<FateMeeting>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<FateMeeting>>, e: Throwable) {
        // Because no value is emitted through the collector, the flow finishes normally after this
        // post and the exception does not reach the caller.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
