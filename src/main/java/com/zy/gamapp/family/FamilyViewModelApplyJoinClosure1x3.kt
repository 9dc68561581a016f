/*
 * Terminal collector that forwards each JoinWays response to the callback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelApplyJoinClosure1x3(private val liveRequestCallback: ResponseCallback<JoinWays>) :
    FlowCollector<GamResponse<JoinWays>> {
    override suspend fun emit(value: GamResponse<JoinWays>) {
        // Posted as is, so any delay comes from upstream, such as ApplyJoinDelayCollector.
        liveRequestCallback.postValue(value)
    }
}
