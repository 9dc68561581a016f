/*
 * Handles a failure in the flow of LuckyBagEvent responses by posting code -1000 and a message
 * derived from the throwable to the callback. The collector argument is never used, so no fallback
 * value is emitted.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelDoRewardRequestActionFlow1Closure1x1(
    private val liveRequestCallback: ResponseCallback<LuckyBagEvent>
) : suspend (FlowCollector<GamResponse<LuckyBagEvent>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<LuckyBagEvent>>, err: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(err))
    }
}
