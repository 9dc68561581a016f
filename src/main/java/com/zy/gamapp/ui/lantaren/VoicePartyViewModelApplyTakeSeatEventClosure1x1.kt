/*
 * Acts as a flow catch handler, turning an upstream exception into a failure posted on the toast
 * response callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000
internal class VoicePartyViewModelApplyTakeSeatEventClosure1x1(
    private val liveRequestCallbackV2: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The collector parameter is never used, so nothing is emitted downstream after an error;
        // only the converted message is posted.
        val convert = HttpManager.ErrorConverter.getErrorMessage(e)
        liveRequestCallbackV2.postValue(-1000, convert)
    }
}
