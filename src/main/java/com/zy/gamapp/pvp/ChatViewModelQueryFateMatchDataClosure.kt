/*
 * Runs the fate-match request for ChatViewModel as a suspend block. Each value from the repository
 * flow goes to FateMatchDataCollector, and a thrown error goes to
 * ChatViewModelQueryFateMatchDataFlow1Closure1x1, and both are given the same callback.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.FateMatchData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class ChatViewModelQueryFateMatchDataClosure(
        val model: ChatViewModel,
        val liveRequestCallbackV2: ToastResponseCallback<FateMatchData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository
                .fateMatchFlow()
                .catch(ChatViewModelQueryFateMatchDataFlow1Closure1x1(liveRequestCallbackV2))
                .collect(FateMatchDataCollector(liveRequestCallbackV2))
    }
}
