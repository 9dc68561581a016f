/*
 * Serves as a flow catch block for send-red-packet status responses. Any failure is posted to the
 * callback as code -1000 with a converted message, and its stack trace is printed. Since nothing
 * is emitted or rethrown, collection ends without an exception.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelSendRedPackageClosure1x1(
    private val liveRequestCallback: ResponseCallback<CheckRedPacketStatusResult>,
) : suspend (FlowCollector<GamResponse<CheckRedPacketStatusResult>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<CheckRedPacketStatusResult>>,
        e: Throwable,
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        e.printStackTrace()
    }
}
