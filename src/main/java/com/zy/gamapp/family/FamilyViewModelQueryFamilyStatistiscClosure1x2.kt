/*
 * Handles a failure of the family statistics flow. It posts the fixed code -1000 with a message
 * that HttpManager.ErrorConverter derives from the throwable.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyStatistiscClosure1x2(
    private val liveRequestCallback: ResponseCallback<DataWrap>
) : suspend (FlowCollector<GamResponse<DataWrap>>, Throwable) -> Unit {
    /**
     * No value is emitted to the collector, so the error reaches the screen only through the
     * callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<DataWrap>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        HttpManager.ErrorConverter.getErrorMessage(e)
    }
}
