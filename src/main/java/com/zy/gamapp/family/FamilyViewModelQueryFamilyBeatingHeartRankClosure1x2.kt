/*
 * Passes each GamResponse<FamilyHeartBeatRank> the flow emits to the callback's postValue as is,
 * one post per emission.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyBeatingHeartRankClosure1x2(private val liveRequestCallback: ResponseCallback<FamilyHeartBeatRank>) :
    FlowCollector<GamResponse<FamilyHeartBeatRank>> {
    override suspend fun emit(value: GamResponse<FamilyHeartBeatRank>) {
        liveRequestCallback.postValue(value)
    }
}
