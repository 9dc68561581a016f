/*
 * Final collector for task-status responses: it posts each one unchanged to the callback, whatever
 * its result code.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyTaskStatusClosure1x2(
    private val liveRequestCallback: ResponseCallback<FamilyManagerDot>
) : FlowCollector<GamResponse<FamilyManagerDot>> {
    override suspend fun emit(value: GamResponse<FamilyManagerDot>) {
        liveRequestCallback.postValue(value)
    }
}
