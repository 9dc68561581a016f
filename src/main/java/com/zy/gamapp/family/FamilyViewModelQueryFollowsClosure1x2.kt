/*
 * Forwards each GetTargetUsersResponse envelope emitted by the follows flow to the callback as it
 * is. Failures are left to the matching catch handler.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFollowsClosure1x2(
    private val liveRequestCallback: ResponseCallback<GetTargetUsersResponse>
) : FlowCollector<GamResponse<GetTargetUsersResponse>> {
    override suspend fun emit(value: GamResponse<GetTargetUsersResponse>) {
        liveRequestCallback.postValue(value)
    }
}
