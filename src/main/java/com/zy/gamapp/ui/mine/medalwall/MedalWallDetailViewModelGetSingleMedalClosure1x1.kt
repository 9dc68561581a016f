/*
 * Handles a failure in a flow of GamResponse<Empty>: the throwable is turned into a message and
 * posted to the callback together with the fixed code -1000.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class MedalWallDetailViewModelGetSingleMedalClosure1x1(private val callback: ToastResponseCallback<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    /**
     * The two parameters, a collector and a throwable, match the action type that Flow.catch
     * takes.
     */
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        // The code is -1000 for every throwable; only the message, produced by
        // HttpManager.ErrorConverter, varies.
        callback.postValue(-1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
