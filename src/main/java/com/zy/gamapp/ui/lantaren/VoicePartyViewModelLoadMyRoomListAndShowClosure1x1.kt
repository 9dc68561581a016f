/*
 * Handles a failure of the room list flow by converting the Throwable to text with
 * HttpManager.ErrorConverter and showing it as a short toast, with no callback involved.
 */
package com.zy.gamapp.ui.lantaren

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.MyRoomListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles error for my room list request.
 */
internal class VoicePartyViewModelLoadMyRoomListAndShowClosure1x1 :
    suspend (FlowCollector<GamResponse<MyRoomListResponse>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<GamResponse<MyRoomListResponse>>,
        error: Throwable
    ) {
        val message = HttpManager.ErrorConverter.getErrorMessage(error)
        // Nothing is emitted to the collector, so this toast is the only visible sign of the
        // failure.
        ToastUtil.toastShortMessage(message)
    }
}
