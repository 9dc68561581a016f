/*
 * Handles a failure in the flow by posting code -1000 and a message derived from the throwable to
 * the toast callback. The collector argument is ignored, so nothing further is emitted after the
 * error.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelDeleteEmoticonFlow1Closure1x2(
    private val liveRequestCallbackV2: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, err: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(err))
    }
}
