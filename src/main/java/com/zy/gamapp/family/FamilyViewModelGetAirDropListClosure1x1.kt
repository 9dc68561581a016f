/*
 * Error handler with the (collector, Throwable) shape of a Flow.catch action, for a
 * GamResponse<AirdropList> flow. It prints the stack trace and posts code -1000 with HttpManager's
 * converted message.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetAirDropListClosure1x1(
    private val liveRequestCallback: ResponseCallback<AirdropList>,
) : suspend (FlowCollector<GamResponse<AirdropList>>, Throwable) -> Unit {

    /**
     * The collector is never used, so after the failure the flow emits nothing and only the
     * callback gets the error.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<AirdropList>>, cause: Throwable) {
        cause.printStackTrace()
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(cause),
        )
    }
}
