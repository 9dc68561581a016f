/*
 * Handles an exception thrown by a GamResponse<CloseFriendsResponse> flow. Instead of emitting a
 * value, it posts code -1000 with the message HttpManager.ErrorConverter derives from the
 * exception.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryCloseFriendsClosure1x1(
    private val liveRequestCallback: ResponseCallback<CloseFriendsResponse>
) : suspend (FlowCollector<GamResponse<CloseFriendsResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<CloseFriendsResponse>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
