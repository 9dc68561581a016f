/*
 * Error handler shaped as a flow catch-style lambda for medal wall responses. On failure it
 * ignores the collector and posts code -1000 to the callback, with the message that
 * HttpManager.ErrorConverter derives from the throwable.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalWallUiState
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MedalWallViewModelQueryMedalWallStateClosure1x1(
    private val liveRequestCallback: ToastResponseCallback<MedalWallUiState>,
) : suspend (FlowCollector<GamResponse<MedalWallUiState>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<MedalWallUiState>>,
        cause: Throwable,
    ) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(cause),
        )
    }
}
