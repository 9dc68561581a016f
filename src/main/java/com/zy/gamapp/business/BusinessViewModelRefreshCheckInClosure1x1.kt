/*
 * Its signature matches the error action of Flow.catch: for any Throwable it posts code -1000 with
 * HttpManager.ErrorConverter's message to the check-in callback.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Error handler for the check-in refresh request: reports the failure to the callback
internal class BusinessViewModelRefreshCheckInClosure1x1(
    private val liveRequestCallback: ResponseCallback<SignInResponse>
) : suspend (FlowCollector<GamResponse<SignInResponse>>, Throwable) -> Unit {
    /**
     * The collector is never used, so nothing is re-emitted downstream after the error.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<SignInResponse>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
