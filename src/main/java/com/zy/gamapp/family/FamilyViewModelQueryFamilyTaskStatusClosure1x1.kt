/*
 * Reports a failed task-status flow. The throwable becomes a readable message, which is sent to
 * the callback with the code -1000.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyTaskStatusClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilyManagerDot>
) : suspend (FlowCollector<GamResponse<FamilyManagerDot>>, Throwable) -> Unit {
    /**
     * The collector parameter is ignored, so no replacement value flows downstream.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerDot>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
