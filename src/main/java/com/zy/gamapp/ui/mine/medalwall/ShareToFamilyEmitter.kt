package com.zy.gamapp.ui.mine.medalwall

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each response and then toasts a fixed text: success for a result code of 0, failure for
 * any other, as the error handler does.
 */
class ShareToFamilyEmitter(private val callback: ToastResponseCallback<Empty>) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
        ToastUtil.toastShortMessage(if (response.isSuccessful) "分享成功" else "分享失败")
    }
}
