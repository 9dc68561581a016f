/*
 * Forwards each plaza response straight to the callback, including those with a nonzero
 * resultCode. No filtering or caching happens here.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyPlazaClosure1x3(private val liveRequestCallback: ResponseCallback<Families>) : FlowCollector<GamResponse<Families>> {
    override suspend fun emit(response: GamResponse<Families>) {
        liveRequestCallback.postValue(response)
    }

}
