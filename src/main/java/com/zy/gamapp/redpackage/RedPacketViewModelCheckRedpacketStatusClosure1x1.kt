/*
 * Error handler shaped like the action Flow.catch takes; it reports a failed status check to the
 * callback as code -1000, with a message derived from the throwable, and emits nothing downstream.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelCheckRedpacketStatusClosure1x1(private val liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>) :
    suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>, Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        // The stack trace is also printed to standard error.
        e.printStackTrace()
    }

}
