/*
 * Serves as a flow catch block for cover responses. A failure is posted to the callback as code
 * -1000 with a converted message. It neither emits nor rethrows, so the collected flow completes
 * normally after the error.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CoverData
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketViewModelQueryRedPacketCoverClosure1x1(
    private val liveRequestCallback: ResponseCallback<CoverData>,
) : suspend (FlowCollector<GamResponse<CoverData>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<CoverData>>,
        e: Throwable,
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        HttpManager.ErrorConverter.getErrorMessage(e)
    }
}
