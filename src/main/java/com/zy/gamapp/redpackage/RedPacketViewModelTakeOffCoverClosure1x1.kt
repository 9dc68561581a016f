/*
 * Serves as a flow catch block for Empty-payload take-off-cover responses. A failure becomes a
 * -1000 post carrying the error converter's message. Because it neither emits nor rethrows, the
 * collecting coroutine finishes normally instead of failing.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelTakeOffCoverClosure1x1(
    private val liveRequestCallback: ResponseCallback<Empty>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<Empty>>,
        e: Throwable,
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        HttpManager.ErrorConverter.getErrorMessage(e)
    }
}
