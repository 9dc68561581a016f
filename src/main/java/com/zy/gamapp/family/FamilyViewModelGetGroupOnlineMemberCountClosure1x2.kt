/*
 * Acts as the terminal collector for the online member count request: each
 * GamResponse<OnlineCount> the flow emits is handed unchanged to liveRequestCallback.postValue.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetGroupOnlineMemberCountClosure1x2(val liveRequestCallback: ResponseCallback<OnlineCount>) :
    FlowCollector<GamResponse<OnlineCount>> {
    override suspend fun emit(value: GamResponse<OnlineCount>) {
        liveRequestCallback.postValue(value)
    }
}
