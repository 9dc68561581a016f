/*
 * Catch handler for the enter-party flow that shows HttpManager.ErrorConverter's message for the
 * error as a main-thread toast. It emits nothing into the collector, so the flow ends with no
 * response.
 */
package com.zy.gamapp.family

import com.drake.net.utils.runMain
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class RouterRouterToFragmentLiveRoomInternalClosure1x1 :
    suspend (FlowCollector<GamResponse<LantaRenInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<LantaRenInfo>>, it: Throwable) {
        runMain {
            ToastUtil.toastShortMessage(HttpManager.ErrorConverter.getErrorMessage(it))
        }
    }
}
