/*
 * Reports a throwable from a LantaRenInfo flow to a ToastResponseCallback instead of a plain
 * ResponseCallback; its signature matches the action taken by kotlinx Flow.catch.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelEnterPartyClosure1x1(
    private val liveRequestCallback: ToastResponseCallback<LantaRenInfo>,
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<LantaRenInfo>>,
        throwable: Throwable
    ) {
        // Posts the fixed code -1000 with the message that ErrorConverter builds from the
        // throwable.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
