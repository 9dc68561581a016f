/*
 * Error handler for the manager-list users flow, shaped like the action Flow.catch accepts, with
 * the collector first.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetManagerListClosure1x1(private val liveRequestCallback: ResponseCallback<Users>) :
    suspend (FlowCollector<GamResponse<Users>>, Throwable) -> Unit {
    /**
     * The collector is unused, so no substitute value flows downstream. Only -1000 and the
     * converted error message are posted.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Users>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
