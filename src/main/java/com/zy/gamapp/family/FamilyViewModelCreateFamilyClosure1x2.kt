/*
 * Terminal collector that forwards each FamilyWrap response to the callback; errors go through
 * FamilyViewModelCreateFamilyClosure1x1.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelCreateFamilyClosure1x2(private val liveRequestCallback: ResponseCallback<FamilyWrap>) :
    FlowCollector<GamResponse<FamilyWrap>> {
    override suspend fun emit(value: GamResponse<FamilyWrap>) {
        // Posted unchanged.
        liveRequestCallback.postValue(value)
    }
}
