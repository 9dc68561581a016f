/*
 * Suspending (collector, throwable) handler for a JoinWays flow that reports the failure to the
 * callback and then prints the stack trace.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelApplyJoinClosure1x2(private val liveRequestCallback: ResponseCallback<JoinWays>) :
    suspend (FlowCollector<GamResponse<JoinWays>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<JoinWays>>, throwable: Throwable) {
        // Code -1000 marks a failure caught locally, as opposed to a server response.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
        // Runs after the post; the throwable is only printed and never rethrown, so the flow ends
        // normally.
        throwable.printStackTrace()
    }
}
