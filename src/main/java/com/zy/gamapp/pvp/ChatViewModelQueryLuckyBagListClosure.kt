/*
 * Fetches the lucky bag list as a suspend block for ChatViewModel. The repository flow's responses
 * are forwarded by LuckyBagListCollector, and any upstream failure is posted to that same
 * callback.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.LuckyBagSet
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class ChatViewModelQueryLuckyBagListClosure(
        val model: ChatViewModel,
        val liveRequestCallback: ResponseCallback<LuckyBagSet>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository
                .luckyBagListFlow()
                .catch { e: Throwable ->
                    liveRequestCallback.postValue(
                            -1000,
                            HttpManager.ErrorConverter.getErrorMessage(e)
                    )
                }
                .collect(LuckyBagListCollector(liveRequestCallback))
    }
}
