/*
 * Reports a Throwable from a GamResponse<WechatOrderEntity> flow to the held ResponseCallback,
 * posting code -1000 with the message that HttpManager.ErrorConverter gives for it.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelCreateWechatPayNobleOrderClosure1x1(
    val liveRequestCallback: ResponseCallback<WechatOrderEntity>
) : suspend (FlowCollector<GamResponse<WechatOrderEntity>>, Throwable) -> Unit {
    /**
     * Posts only to the callback; collector receives nothing here.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<WechatOrderEntity>>, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
