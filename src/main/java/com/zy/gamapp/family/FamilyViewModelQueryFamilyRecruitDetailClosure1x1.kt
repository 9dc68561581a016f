/*
 * Handles exceptions from the recruit-detail request by posting code -1000 and the converted error
 * message to the callback. No value is emitted to the given collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyRecruitDetailClosure1x1(private val liveRequestCallback: ResponseCallback<FamilyRecruit>) : suspend (FlowCollector<GamResponse<FamilyRecruit>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
