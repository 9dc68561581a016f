/*
 * Hands each recruit-detail response to the callback unchanged, whatever its resultCode, with no
 * caching or filtering.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyRecruitDetailClosure1x2(private val liveRequestCallback: ResponseCallback<FamilyRecruit>) : FlowCollector<GamResponse<FamilyRecruit>> {
    override suspend fun emit(response: GamResponse<FamilyRecruit>) {
        liveRequestCallback.postValue(response)
    }
}
