/*
 * Collects the flow's GamResponse values and posts each one, as is, to the captured
 * ResponseCallback; emit sees only values, never the exceptions the flow throws.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelSubmitFamilySettingsClosure1x2(
    private val liveRequestCallback: ResponseCallback<Empty>
) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
