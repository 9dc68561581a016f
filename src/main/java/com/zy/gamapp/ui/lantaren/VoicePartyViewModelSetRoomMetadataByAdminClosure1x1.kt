/*
 * Turns a flow failure into a callback post; its suspend (FlowCollector, Throwable) shape fits a
 * Flow.catch action.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设置房间元数据错误处理器
 * 负责处理网络请求异常
 */
class VoicePartyViewModelSetRoomMetadataByAdminClosure1x1(
    private val liveRequestCallbackV2: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * 处理错误
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // The code is always -1000 whatever the exception; only the message from
        // getErrorMessage(e) differs.
        liveRequestCallbackV2.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
