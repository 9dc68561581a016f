/*
 * Handles a failed family fetch flow as a catch block taking the collector and the error: it posts
 * code -1000 with the message HttpManager.ErrorConverter derives from the error, and emits
 * nothing.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelFetchFamilyByIdNoCacheClosure1x2(
    private val liveRequestCallback: ResponseCallback<FamilyWrap>
) : suspend (FlowCollector<GamResponse<FamilyWrap>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<GamResponse<FamilyWrap>>,
        e: Throwable
    ) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
