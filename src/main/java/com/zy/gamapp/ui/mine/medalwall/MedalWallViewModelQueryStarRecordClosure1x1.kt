/*
 * Error handler shaped as a flow catch-style lambda for star record responses. On failure it
 * ignores the collector and posts code -1000 to the callback, with the message that
 * HttpManager.ErrorConverter derives from the throwable.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalStarRecordUI
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MedalWallViewModelQueryStarRecordClosure1x1(
    private val liveRequestCallback: ToastResponseCallback<MedalStarRecordUI>,
) : suspend (FlowCollector<GamResponse<MedalStarRecordUI>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<MedalStarRecordUI>>,
        cause: Throwable,
    ) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(cause),
        )
    }
}
