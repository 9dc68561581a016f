/*
 * Reports a failure in a share flow of GamResponse<Empty>. The throwable becomes a message that is
 * posted to the callback with the code -1000, and a fixed failure text is toasted afterwards.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class MedalWallDetailViewModelShareToFamilyClosure1x1(private val callback: ToastResponseCallback<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        callback.postValue(-1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
        // The toast runs after postValue returns. Its text is fixed and does not include the
        // converted error message.
        ToastUtil.toastShortMessage("分享失败")
    }
}
