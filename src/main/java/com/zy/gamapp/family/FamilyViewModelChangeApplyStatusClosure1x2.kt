/*
 * Terminal collector that passes each Empty response straight to the callback, the success path
 * beside FamilyViewModelChangeApplyStatusClosure1x1.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelChangeApplyStatusClosure1x2(private val liveRequestCallback: ResponseCallback<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        // No filtering: every emitted response is posted.
        liveRequestCallback.postValue(value)
    }
}
