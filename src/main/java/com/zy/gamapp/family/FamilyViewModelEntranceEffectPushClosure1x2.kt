package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Collects the push response without acting on it
internal object FamilyViewModelEntranceEffectPushClosure1x2 : FlowCollector<GamResponse<FamilyMembers>> {
    /**
     * Every emitted value is dropped, so collecting only drives the upstream flow to completion.
     */
    override suspend fun emit(value: GamResponse<FamilyMembers>){
    }
}
