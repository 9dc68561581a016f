/*
 * Collects each GamResponse<Empty> the flow emits and hands it, untouched, to the callback's
 * postValue, so observers see the server result as it was returned.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

//职位变更 角色
class FamilyViewModelPositionChangeClosure1x2(private val liveRequestCallback: ResponseCallback<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
