/*
 * Turns a failure of the metadata flow into a ToastResponseCallback result:
 * HttpManager.ErrorConverter converts the Throwable to a message, posted with code -1000. The
 * signature matches the action type of kotlinx Flow.catch.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles error for metadata request.
 */
internal class VoicePartyViewModelGetRoomMetadataByAdminClosure1x1(
    val liveRequestCallbackV2: ToastResponseCallback<MetaData>
) : suspend (FlowCollector<GamResponse<MetaData>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<MetaData>>, error: Throwable) {
        // Nothing is emitted to the collector; the callback post is the only result.
        val message = HttpManager.ErrorConverter.getErrorMessage(error)
        liveRequestCallbackV2.postValue(-1000, message)
    }
}
