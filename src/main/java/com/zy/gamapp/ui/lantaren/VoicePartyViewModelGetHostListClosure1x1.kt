/*
 * Error handler for the online-members host-list flow. Its type matches the action Flow.catch
 * accepts, with the collector as the first argument.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.OnlineMembers
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetHostListClosure1x1(private val liveRequestCallback: ResponseCallback<OnlineMembers>) :
    suspend (FlowCollector<GamResponse<OnlineMembers>>, Throwable) -> Unit {
    /**
     * The collector is ignored, so no fallback value is emitted. The failure reaches the callback
     * only as -1000 plus a message from HttpManager.ErrorConverter.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<OnlineMembers>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
