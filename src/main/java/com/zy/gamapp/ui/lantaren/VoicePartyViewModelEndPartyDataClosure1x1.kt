/*
 * Reports a throwable from a LantaRenInfo response flow to the ResponseCallback as an error; it
 * takes the same (collector, throwable) shape as a Flow.catch action.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelEndPartyDataClosure1x1(
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>,
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<LantaRenInfo>>,
        throwable: Throwable
    ) {
        // Uses the fixed code -1000, and takes the text from HttpManager.ErrorConverter for this
        // throwable.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
