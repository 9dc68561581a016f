package com.zy.gamapp.business

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Error handler for the task ball request: reports the failure to the callback
internal class BusinessViewModelQueryTaskBollClosure1x1(
    private val liveRequestCallbackV2: ToastResponseCallback<TaskBollData>
) : suspend (FlowCollector<GamResponse<TaskBollData>>, Throwable) -> Unit {
    /**
     * Any throwable becomes code -1000 plus the message HttpManager derives from it; the collector
     * is ignored.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<TaskBollData>>, e: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
