/*
 * Handles an exception from the by-type plaza request, given the downstream collector and the
 * error. Only the page number decides between replaying the local flow and reporting the error.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** On failure the first page falls back to the local cache; later pages report the error. */
class FamilyViewModelQueryFamilyPlazaByTypeClosure1x1(private val page: Int,
                                                      private val flowLocal: Flow<GamResponse<Families>>,
                                                      private val localCollector: FlowCollector<GamResponse<Families>>,
                                                      private val liveRequestCallback: ResponseCallback<Families>) : suspend (FlowCollector<GamResponse<Families>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>, e: Throwable) {
        // The local flow is collected into localCollector rather than into the collector passed
        // in, so nothing is emitted to the failing flow's downstream.
        if (page == 1) flowLocal.collect(localCollector)
        else liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        HttpManager.ErrorConverter.getErrorMessage(e)
    }
}
