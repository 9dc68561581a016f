/*
 * Posts only cached by-type plaza responses whose resultCode is 0. Any other response is dropped,
 * so a failed local read sends nothing to the callback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyPlazaByTypeLocalCollectorClosure1x1(private val liveRequestCallback: ResponseCallback<Families>) : FlowCollector<GamResponse<Families>> {
    override suspend fun emit(response: GamResponse<Families>) {
        if (response.resultCode == 0) {
            liveRequestCallback.postValue(response)
        }
    }
}
