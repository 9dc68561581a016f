/*
 * Reports a failed recruit-record flow to the callback. Its type matches the Flow catch block,
 * which takes a collector and a throwable.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyRecruitRecordClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilyRecruit>
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>, Throwable) -> Unit {
    /**
     * The collector is never used, so nothing is emitted downstream after the failure.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>, e: Throwable) {
        // The fixed code -1000 goes with the message that HttpManager.ErrorConverter builds from
        // the throwable.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
