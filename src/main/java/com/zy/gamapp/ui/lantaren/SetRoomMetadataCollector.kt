/*
 * Ends a flow of GamResponse<Empty>: each value passes from emit through postResponse to the
 * constructor's callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设置房间元数据收集器
 * 负责收集网络请求结果并转发给回调
 */
class SetRoomMetadataCollector(
    val liveRequestCallback: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    /**
     * 发送响应
     */
    suspend fun postResponse(response: GamResponse<Empty>) {
        // The response is posted as received, with no check of its contents.
        liveRequestCallback.postValue(response)
    }
}
