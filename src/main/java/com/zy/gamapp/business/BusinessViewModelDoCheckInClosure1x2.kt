/*
 * Collector for GamResponse<SignInResponse> values that hands each emitted response, unchanged, to
 * the held ResponseCallback through postValue.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoCheckInClosure1x2(
    val liveRequestCallback: ResponseCallback<SignInResponse>
) : FlowCollector<GamResponse<SignInResponse>> {
    /**
     * Runs once per emitted value, in order.
     */
    override suspend fun emit(value: GamResponse<SignInResponse>) {
        liveRequestCallback.postValue(value)
    }
}
