/*
 * Maps a Throwable from a GamResponse<SignInResponse> flow onto the held ResponseCallback, posting
 * code -1000 with the message that HttpManager.ErrorConverter produces for that error.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelDoCheckInClosure1x1(
    val liveRequestCallback: ResponseCallback<SignInResponse>
) : suspend (FlowCollector<GamResponse<SignInResponse>>, Throwable) -> Unit {
    /**
     * collector is unused, so the failure shows up only as this callback post.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<SignInResponse>>, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
