/*
 * Delivers each statistics response that reaches this collector to the callback as it is.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyStatistiscClosure1x3(
    private val liveRequestCallback: ResponseCallback<DataWrap>
) : FlowCollector<GamResponse<DataWrap>> {
    override suspend fun emit(value: GamResponse<DataWrap>) {
        liveRequestCallback.postValue(value)
    }
}
