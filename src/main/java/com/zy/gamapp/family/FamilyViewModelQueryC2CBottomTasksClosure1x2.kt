/*
 * Forwards each GamResponse<FamilyTasks> the flow emits to the callback's postValue as is, leaving
 * success and error handling to the callback.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryC2CBottomTasksClosure1x2(private val liveRequestCallback: ResponseCallback<FamilyTasks>) :
    FlowCollector<GamResponse<FamilyTasks>> {
    override suspend fun emit(value: GamResponse<FamilyTasks>) {
        liveRequestCallback.postValue(value)
    }
}
