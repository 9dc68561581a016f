/*
 * Collects DailyTaskEntity responses and forwards each one, successful or not, to the request
 * callback unchanged; it updates nothing else.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryDailyTasksClosure1x3(
    private val liveRequestCallback: ResponseCallback<DailyTaskEntity>
) : FlowCollector<GamResponse<DailyTaskEntity>> {
    override suspend fun emit(value: GamResponse<DailyTaskEntity>) {
        liveRequestCallback.postValue(value)
    }
}
