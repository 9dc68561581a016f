/*
 * Catches failures of a GamResponse<Empty> flow and posts them to a ToastResponseCallback as code
 * -1000 plus a message derived from the Throwable.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传派对在线时间错误处理器
 * 负责处理网络请求异常
 */
class VoicePartyViewModelUploadPartyOnlineTimeClosure1x1(
    private val liveRequestCallback: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * 处理错误
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        // Every Throwable gets the same code; only the message varies.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
