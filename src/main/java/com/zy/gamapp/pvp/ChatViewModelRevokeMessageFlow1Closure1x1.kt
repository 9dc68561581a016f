/*
 * Catch handler for the revoke message request, which returns Empty: an error is posted to the
 * toast callback as code -1000 with a converted message.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Posts a failed request's error to the callback. */
internal class ChatViewModelRevokeMessageFlow1Closure1x1(
        val liveRequestCallbackV2: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The collector is left untouched, so the failed request ends the flow quietly after the
        // callback has the error.
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
