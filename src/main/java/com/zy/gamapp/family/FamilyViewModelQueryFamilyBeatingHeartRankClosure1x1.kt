/*
 * Handles an exception from a GamResponse<FamilyHeartBeatRank> flow by posting code -1000 and the
 * converted message to the callback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyBeatingHeartRankClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilyHeartBeatRank>
) : suspend (FlowCollector<GamResponse<FamilyHeartBeatRank>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyHeartBeatRank>>, e: Throwable) {
        // The stack trace is printed before the callback hears of the failure.
        e.printStackTrace()
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
