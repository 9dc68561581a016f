/*
 * Acts as the catch handler for the plaza-tab request flow and turns any thrown error into a
 * failure result for the UI callback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadPlazaTabClosure1x2(
    private val liveRequestCallback: ResponseCallback<PlazaTab>,
) : suspend (FlowCollector<GamResponse<PlazaTab>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<PlazaTab>>, throwable: Throwable) {
        // Posts the fixed code -1000 with the converted message; nothing is emitted to the
        // collector, so the flow just completes after this handler.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(throwable))
        HttpManager.ErrorConverter.getErrorMessage(throwable)
    }
}
