/*
 * Turns a Throwable from a GamResponse<AlipayOrderEntity> flow into a callback post: code -1000
 * plus the message that HttpManager.ErrorConverter builds from the error.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateNobleOrderClosure1x1(
    val liveRequestCallback: ResponseCallback<AlipayOrderEntity>
) : suspend (FlowCollector<GamResponse<AlipayOrderEntity>>, Throwable) -> Unit {
    /**
     * collector is left unused, so no value is emitted after the error is reported.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<AlipayOrderEntity>>, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
