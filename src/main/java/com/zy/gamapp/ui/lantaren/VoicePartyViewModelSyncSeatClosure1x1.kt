/*
 * Error action for a GamResponse<Empty> flow: on a Throwable it posts code -1000 and a converted
 * message to the ResponseCallback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelSyncSeatClosure1x1(
    private val liveRequestCallbackV2: ResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // Message wording is set by HttpManager.ErrorConverter, not here.
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
