/*
 * Routes each GamResponse<Empty> a flow emits, via emit then postResponse, to the callback held
 * from construction.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 分享房间收集器
 * 负责收集网络请求结果并转发给回调
 */
class ShareRoomCollector(
    val liveRequestCallback: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    /**
     * 发送响应
     */
    suspend fun postResponse(response: GamResponse<Empty>) {
        // Nothing is filtered or transformed; there is one post per emitted value.
        liveRequestCallback.postValue(response)
    }
}
