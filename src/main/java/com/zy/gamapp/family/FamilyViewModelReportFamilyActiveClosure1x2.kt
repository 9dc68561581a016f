/*
 * Collects the family-active report flow and forwards every GamResponse<Empty> to the callback
 * unchanged, with no checks on its result code here.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelReportFamilyActiveClosure1x2(
    private val liveRequestCallback: ResponseCallback<Empty>,
) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
