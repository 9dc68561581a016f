/*
 * Handles a failure thrown by the reward flow by converting the Throwable to a message and posting
 * it with code -1000.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetRewardClosure1x1(val liveRequestCallback: ResponseCallback<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The signature matches the action that Flow.catch accepts; nothing is emitted to the
     * collector.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, it: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
    }
}
