/*
 * Error handler for the follows query. Its type fits the Flow catch block, and it turns any
 * throwable into a callback post.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFollowsClosure1x1(
    private val liveRequestCallback: ResponseCallback<GetTargetUsersResponse>
) : suspend (FlowCollector<GamResponse<GetTargetUsersResponse>>, Throwable) -> Unit {
    /**
     * Nothing is emitted through the collector, so the flow ends without a value after the error.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<GetTargetUsersResponse>>, e: Throwable) {
        // The message comes from HttpManager.ErrorConverter and is sent with the fixed code -1000.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
