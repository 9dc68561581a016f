/*
 * Suspending (collector, throwable) handler for a FamilyWrap flow that reports a caught failure to
 * the callback rather than rethrowing it.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelCreateFamilyClosure1x1(private val liveRequestCallback: ResponseCallback<FamilyWrap>) :
    suspend (FlowCollector<GamResponse<FamilyWrap>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyWrap>>, throwable: Throwable) {
        // Posts code -1000 with the message from ErrorConverter; nothing is emitted to the
        // collector.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
        HttpManager.ErrorConverter.getErrorMessage(throwable)
    }
}
