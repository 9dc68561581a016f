/*
 * Handles a Throwable from a GamResponse<Empty> flow by posting a code and a message to its
 * ToastResponseCallback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 分享房间错误处理器
 * 负责处理网络请求异常
 */
class VoicePartyViewModelShareRoomClosure1x1(
    private val liveRequestCallback: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * 处理错误
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // Every exception type maps to -1000, so only the message text tells failures apart.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
