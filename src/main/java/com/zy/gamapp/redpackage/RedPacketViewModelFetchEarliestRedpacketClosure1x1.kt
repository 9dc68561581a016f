/*
 * Turns a failure while fetching the earliest red packet into a callback result of code -1000 plus
 * a message from HttpManager.ErrorConverter; the collector is left unused, so downstream sees no
 * value.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelFetchEarliestRedpacketClosure1x1(private val liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>) :
    suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>, Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        // The stack trace also goes to standard error.
        e.printStackTrace()
    }
}
