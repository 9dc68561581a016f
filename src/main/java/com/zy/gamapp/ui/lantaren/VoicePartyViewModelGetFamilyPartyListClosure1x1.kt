/*
 * Maps a throwable from a VoicePartyResponse flow to an error post on the ResponseCallback; its
 * suspend (collector, throwable) type matches the action kotlinx Flow.catch accepts.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetFamilyPartyListClosure1x1(
    private val liveRequestCallback: ResponseCallback<VoicePartyResponse>,
) : suspend (FlowCollector<GamResponse<VoicePartyResponse>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<VoicePartyResponse>>,
        throwable: Throwable
    ) {
        // Posts the fixed code -1000 with the message that HttpManager.ErrorConverter derives from
        // the throwable.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
