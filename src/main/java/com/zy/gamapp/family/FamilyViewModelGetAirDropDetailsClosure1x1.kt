/*
 * Error handler with the (collector, Throwable) shape of a Flow.catch action, for a
 * GamResponse<AirdropDetails> flow. It prints the stack trace and posts code -1000 with
 * HttpManager's converted message.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetAirDropDetailsClosure1x1(
    private val LiveRequestCallback: ResponseCallback<AirdropDetails>,
) : suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {

    /**
     * The collector is never used, so the failure emits no value and reaches the UI only through
     * the callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, cause: Throwable) {
        cause.printStackTrace()
        LiveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(cause),
        )
    }
}
