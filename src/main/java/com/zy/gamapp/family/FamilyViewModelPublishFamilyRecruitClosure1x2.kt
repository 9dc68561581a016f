/*
 * Passes every GamResponse<FamilyRecruit> the flow emits straight to the callback's postValue,
 * without inspecting its code or data.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

//招聘
class FamilyViewModelPublishFamilyRecruitClosure1x2(private val liveRequestCallback: ResponseCallback<FamilyRecruit>) :
    FlowCollector<GamResponse<FamilyRecruit>> {
    override suspend fun emit(value: GamResponse<FamilyRecruit>) {
        liveRequestCallback.postValue(value)
    }
}
