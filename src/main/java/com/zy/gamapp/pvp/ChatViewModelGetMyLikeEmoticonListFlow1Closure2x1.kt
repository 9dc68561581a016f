/*
 * Handles a failure in the flow of EmoticonPackget responses by posting code -1000 and a message
 * derived from the throwable to the toast callback. The collector argument is never used, so no
 * fallback value is emitted.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelGetMyLikeEmoticonListFlow1Closure2x1(
    private val liveRequestCallbackV2: ToastResponseCallback<EmoticonPackget>
) : suspend (FlowCollector<GamResponse<EmoticonPackget>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<EmoticonPackget>>, err: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(err))
    }
}
