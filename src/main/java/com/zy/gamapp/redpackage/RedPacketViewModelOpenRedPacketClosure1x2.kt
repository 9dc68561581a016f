/*
 * Catches a failed open-red-packet request and posts code -1000 with the converted error message
 * to the callback; the collector is ignored, so no replacement value flows on.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelOpenRedPacketClosure1x2(private val liveRequestCallback: ResponseCallback<OpenRedPacket>) :
    suspend (FlowCollector<GamResponse<OpenRedPacket>>, Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<OpenRedPacket>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        // The stack trace is printed only after the callback has been posted.
        e.printStackTrace()
    }
}
