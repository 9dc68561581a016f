/*
 * Turns a failure in a LantaRenInfo flow into an error post on the ResponseCallback; its function
 * type matches the action that kotlinx Flow.catch takes.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelEndParty0Closure1x1(
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>,
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<LantaRenInfo>>,
        throwable: Throwable
    ) {
        // Posts the fixed code -1000 with the message that ErrorConverter derives from the
        // throwable.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
