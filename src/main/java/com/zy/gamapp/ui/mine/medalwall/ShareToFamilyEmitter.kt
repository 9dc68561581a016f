package com.zy.gamapp.ui.mine.medalwall

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each response and then always toasts a fixed success text, whatever code the response
 * carries.
 */
class ShareToFamilyEmitter(private val callback: ToastResponseCallback<Empty>) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
        // Shown for every emitted response, including ones the server marks as failed, because the
        // code is not checked.
        ToastUtil.toastShortMessage("分享成功")
    }
}
