package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the room type switch flow. It posts a failure to the same callback that
 * receives successful LantaRenInfo responses.
 */
class VoicePartyViewModelSwitchPartyRoomTypeClosure1x1(
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<LantaRenInfo>>, e: Throwable) {
        // The code is always -1000 and the message comes from the exception. No LantaRenInfo
        // payload accompanies this post.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
