/*
 * Handles errors from the black list loading flow, matching the Flow.catch action shape. The
 * Throwable becomes a message via HttpManager.ErrorConverter and is posted with code -1000.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelLoadBlackListMembersClosure1x1(val liveRequestCallback: ResponseCallback<BlackListMembers>) :
    suspend (FlowCollector<GamResponse<BlackListMembers>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<BlackListMembers>>, it: Throwable) {
        // The collector receives no value, so the callback is the only place the failure surfaces.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
        HttpManager.ErrorConverter.getErrorMessage(it)
    }
}
