/*
 * Handles errors from the flow that loads all family members. The thrown error is converted to a
 * readable message and posted with code -1000, so the member list callback sees a failure instead
 * of FamilyMembers data.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelLoadAllFamilyMembersClosure1x1(val liveRequestCallback: ResponseCallback<FamilyMembers>) :
    suspend (FlowCollector<GamResponse<FamilyMembers>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>, it: Throwable) {
        // This call is the only effect that reaches liveRequestCallback; the collector is left
        // untouched.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
        HttpManager.ErrorConverter.getErrorMessage(it)
    }
}
