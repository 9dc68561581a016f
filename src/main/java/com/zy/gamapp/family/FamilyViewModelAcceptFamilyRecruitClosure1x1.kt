/*
 * Acts as a suspending (collector, throwable) handler, the shape a flow catch step takes, and
 * turns a failed Empty request into an error post on the callback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelAcceptFamilyRecruitClosure1x1(private val liveRequestCallback: ResponseCallback<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        // Posts code -1000 with a message built from the throwable; the collector is never used,
        // so nothing is emitted downstream and the error is not rethrown.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
