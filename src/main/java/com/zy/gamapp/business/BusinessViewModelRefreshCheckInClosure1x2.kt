/*
 * Collects each GamResponse emitted by the check-in refresh request and posts it unchanged to the
 * callback; Closure1x1 posts code -1000 on failure.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelRefreshCheckInClosure1x2(private val liveRequestCallback: ResponseCallback<SignInResponse>) :
    FlowCollector<GamResponse<SignInResponse>> {
    override suspend fun emit(value: GamResponse<SignInResponse>) {
        liveRequestCallback.postValue(value)
    }
}
