/*
 * Forwards each GamResponse<FamilyMembers> from the member loading flow, unchanged and in emission
 * order, to liveRequestCallback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelLoadAllFamilyMembersClosure1x2(val liveRequestCallback: ResponseCallback<FamilyMembers>) :
    FlowCollector<GamResponse<FamilyMembers>> {
    override suspend fun emit(value: GamResponse<FamilyMembers>) {
        liveRequestCallback.postValue(value)
    }
}
