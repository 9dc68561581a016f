/*
 * Error handler for the party-info flow, typed like the action Flow.catch accepts. It reports to a
 * ToastResponseCallback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetPartyInfoClosure1x1(private val liveRequestCallback: ToastResponseCallback<LantaRenInfo>) :
    suspend (FlowCollector<GamResponse<LantaRenInfo>>, Throwable) -> Unit {
    /**
     * The collector goes unused, so no replacement info is emitted. The callback receives -1000
     * and the message HttpManager.ErrorConverter derives from the throwable.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<LantaRenInfo>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
