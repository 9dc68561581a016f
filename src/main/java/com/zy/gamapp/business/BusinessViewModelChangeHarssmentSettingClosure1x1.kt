/*
 * Reports a thrown error to the held ResponseCallback<Empty>, passing code -1000 with the message
 * that HttpManager.ErrorConverter derives from the Throwable.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelChangeHarssmentSettingClosure1x1(
    val liveRequestCallback: ResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * Nothing is emitted to collector; the error only becomes a post on the callback, and this
     * signature has the shape of a Flow.catch block.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
