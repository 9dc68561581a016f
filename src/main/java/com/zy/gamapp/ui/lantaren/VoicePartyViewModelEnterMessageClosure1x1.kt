/*
 * Maps a failure in a flow of Empty responses to an error post on the ResponseCallback; its type
 * fits the (collector, throwable) action of Flow.catch.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelEnterMessageClosure1x1(
    private val liveRequestCallback: ResponseCallback<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<Empty>>,
        throwable: Throwable
    ) {
        // Sends the code -1000 with the message obtained from ErrorConverter for the caught
        // throwable.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
