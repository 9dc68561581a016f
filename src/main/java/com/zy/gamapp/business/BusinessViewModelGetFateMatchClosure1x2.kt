/*
 * Acts as the collector of a GamResponse<FateMatch> flow, passing every emitted response, as
 * received, to liveRequestCallbackV2 through postValue.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.FateMatch
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetFateMatchClosure1x2(
    val liveRequestCallbackV2: ResponseCallback<FateMatch>
) : FlowCollector<GamResponse<FateMatch>> {
    /**
     * Runs once per emitted value.
     */
    override suspend fun emit(value: GamResponse<FateMatch>) {
        liveRequestCallbackV2.postValue(value)
    }
}
