/*
 * Handles an exception from a GamResponse<FamilyTasks> flow. It emits nothing to the collector and
 * posts code -1000 with the message HttpManager.ErrorConverter gives for the exception.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyBottomTasksClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilyTasks>
) : suspend (FlowCollector<GamResponse<FamilyTasks>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyTasks>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
