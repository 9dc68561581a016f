/*
 * Error handler with the (collector, Throwable) shape of the action Flow.catch takes, for a
 * GamResponse<AirdropDetails> flow. It prints the stack trace and posts code -1000 with
 * HttpManager's converted message.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetAirDropClosure1x1(
    private val liveRequestCallback: ResponseCallback<AirdropDetails>,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {

    /**
     * The collector is never used, so nothing more is emitted after a failure and only the
     * callback hears of it.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, cause: Throwable) {
        cause.printStackTrace()
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(cause),
        )
    }
}
