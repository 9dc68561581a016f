/*
 * Handles an exception from a GamResponse<FamilyTasks> flow by posting code -1000 and the error's
 * converted message to the callback. The collector is not used, so nothing reaches downstream
 * collectors.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryC2CBottomTasksClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilyTasks>
) : suspend (FlowCollector<GamResponse<FamilyTasks>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyTasks>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
