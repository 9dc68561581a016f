/*
 * Ends a GamResponse<Empty> flow by posting each emitted value, through emit and then
 * postResponse, to a ToastResponseCallback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传派对在线时间收集器
 * 负责收集网络请求结果并转发给回调
 */
class UploadPartyOnlineTimeCollector(
    val liveRequestCallback: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    /**
     * 发送响应
     */
    suspend fun postResponse(response: GamResponse<Empty>) {
        // The value is posted exactly as emitted, whatever its status.
        liveRequestCallback.postValue(response)
    }
}
