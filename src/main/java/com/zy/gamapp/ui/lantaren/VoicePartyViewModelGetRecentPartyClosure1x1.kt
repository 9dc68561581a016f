/*
 * Turns a failure of the recent party flow into a callback result: HttpManager.ErrorConverter
 * converts the Throwable to a message, which is posted with code -1000. The signature matches the
 * action type of kotlinx Flow.catch.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles error for recent party request.
 */
internal class VoicePartyViewModelGetRecentPartyClosure1x1(
    val liveRequestCallback: ResponseCallback<VoicePartyResponse>
) : suspend (FlowCollector<GamResponse<VoicePartyResponse>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<GamResponse<VoicePartyResponse>>,
        error: Throwable
    ) {
        // Nothing is emitted to the collector, so the failure reaches observers only through this
        // post.
        val message = HttpManager.ErrorConverter.getErrorMessage(error)
        liveRequestCallback.postValue(-1000, message)
    }
}
