/*
 * Handles an exception in the OnlineCount request by printing the stack trace, then reporting a
 * failure to the callback without emitting into the collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetGroupOnlineMemberCountClosure1x1(private val liveRequestCallback:ResponseCallback<OnlineCount>) :
    suspend (FlowCollector<GamResponse<OnlineCount>>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<GamResponse<OnlineCount>>, e: Throwable) {
        e.printStackTrace()
        // The -1000 code and converter message match the other error handlers here.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
