/*
 * Reports a Throwable from a GamResponse<FateMatch> flow to liveRequestCallbackV2, posting code
 * -1000 together with the message that HttpManager.ErrorConverter derives from the error.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.FateMatch
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetFateMatchClosure1x1(
    val liveRequestCallbackV2: ResponseCallback<FateMatch>
) : suspend (FlowCollector<GamResponse<FateMatch>>, Throwable) -> Unit {
    /**
     * Emits nothing to collector; the callback post is the only effect of a failure.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FateMatch>>, error: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
