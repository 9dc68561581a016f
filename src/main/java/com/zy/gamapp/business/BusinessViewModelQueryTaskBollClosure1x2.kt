/*
 * Collects each GamResponse emitted by the task ball request and posts it unchanged to the
 * ToastResponseCallback; thrown errors go to Closure1x1.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelQueryTaskBollClosure1x2(private val liveRequestCallbackV2: ToastResponseCallback<TaskBollData>) :
    FlowCollector<GamResponse<TaskBollData>> {
    override suspend fun emit(value: GamResponse<TaskBollData>) {
        liveRequestCallbackV2.postValue(value)
    }
}
