/*
 * Handles an exception in the FamilyRecommendNew request by reporting a failure to the callback.
 * Unlike some handlers here, it prints no stack trace and emits nothing into the collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetFamilyRecommendClosure1x1(private val liveRequestCallback: ResponseCallback<FamilyRecommendNew>) :
    suspend (FlowCollector<GamResponse<FamilyRecommendNew>>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<GamResponse<FamilyRecommendNew>>, e: Throwable) {
        // Code -1000 plus the converter's message for the exception.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
