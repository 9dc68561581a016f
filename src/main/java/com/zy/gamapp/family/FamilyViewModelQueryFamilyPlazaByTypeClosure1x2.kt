/*
 * Posts every by-type plaza response to the callback unfiltered, so nonzero resultCodes reach
 * observers too, unlike the local-cache collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyPlazaByTypeClosure1x2(private val liveRequestCallback: ResponseCallback<Families>) : FlowCollector<GamResponse<Families>> {
    override suspend fun emit(response: GamResponse<Families>) {
        liveRequestCallback.postValue(response)
    }
}
