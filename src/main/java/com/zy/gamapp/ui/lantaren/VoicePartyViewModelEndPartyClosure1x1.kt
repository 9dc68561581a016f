/*
 * Acts as a flow catch handler, turning an upstream exception into a failure posted to the
 * response callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000
internal class VoicePartyViewModelEndPartyClosure1x1(
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<LantaRenInfo>>, e: Throwable) {
        // The converted message is posted; the collector goes unused, so nothing is emitted after
        // the error.
        val convert = HttpManager.ErrorConverter.getErrorMessage(e)
        liveRequestCallback.postValue(-1000, convert)
    }
}
