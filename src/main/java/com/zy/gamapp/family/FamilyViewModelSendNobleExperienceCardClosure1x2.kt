/*
 * A terminal FlowCollector that hands each emitted GamResponse, unchanged, to the captured
 * ResponseCallback; thrown errors never arrive through emit, because a flow reports them apart
 * from its values.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelSendNobleExperienceCardClosure1x2(
    private val liveRequestCallback: ResponseCallback<Empty>
) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
