/*
 * A FlowCollector whose emit passes every GamResponse straight to the captured ResponseCallback;
 * failures come through the flow's exception path, never through emit.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelTransOwnerClosure1x2(private val liveRequestCallback: ResponseCallback<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
