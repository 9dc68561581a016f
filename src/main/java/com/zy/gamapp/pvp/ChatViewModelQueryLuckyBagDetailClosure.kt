/*
 * Queries lucky bag details between the current user and toUserId, as a suspend block for
 * ChatViewModel to run. Each response from the repository flow goes to LuckyBagDetailCollector,
 * and a thrown error is posted to the same callback.
 */
package com.zy.gamapp.pvp

import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class ChatViewModelQueryLuckyBagDetailClosure(
        val model: ChatViewModel,
        val toUserId: String,
        val liveRequestCallback: ResponseCallback<LuckyBagEvent>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository
                .luckyBagDetailFlow(
                        UserInfo.getInstance().userId.toString(),
                        toUserId
                )
                .catch { e: Throwable ->
                    liveRequestCallback.postValue(
                            -1000,
                            HttpManager.ErrorConverter.getErrorMessage(e)
                    )
                }
                .collect(LuckyBagDetailCollector(liveRequestCallback))
    }
}
