/*
 * Catch handler for the seat-operation flow. Any thrown error goes to the ResponseCallback as code
 * -1000, with a message taken from ErrorConverter, and nothing is emitted to the collector.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelSeatOptClosure1x1(
    private val liveRequestCallback: ResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
