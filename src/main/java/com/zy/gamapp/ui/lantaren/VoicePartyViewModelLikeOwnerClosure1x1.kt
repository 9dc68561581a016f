/*
 * Turns a failure of the like-owner flow into a ToastResponseCallback result:
 * HttpManager.ErrorConverter converts the Throwable to a message, posted with code -1000. The
 * signature matches kotlinx Flow.catch's action type.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles error for like owner request.
 */
internal class VoicePartyViewModelLikeOwnerClosure1x1(
    val liveRequestCallbackV2: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, error: Throwable) {
        // Nothing is emitted to the collector; the callback post is the only result.
        val message = HttpManager.ErrorConverter.getErrorMessage(error)
        liveRequestCallbackV2.postValue(-1000, message)
    }
}
