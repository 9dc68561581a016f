/*
 * Collects the black list loading flow, passing each GamResponse<BlackListMembers> directly to
 * liveRequestCallback.postValue with no filtering or transformation.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelLoadBlackListMembersClosure1x2(val liveRequestCallback: ResponseCallback<BlackListMembers>) :
    FlowCollector<GamResponse<BlackListMembers>> {
    override suspend fun emit(value: GamResponse<BlackListMembers>) {
        liveRequestCallback.postValue(value)
    }
}
