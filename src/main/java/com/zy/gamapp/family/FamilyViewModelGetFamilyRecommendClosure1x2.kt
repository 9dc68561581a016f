/*
 * Forwards each FamilyRecommendNew response the flow emits to the callback as a single value,
 * using postValue's response-taking form.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetFamilyRecommendClosure1x2(private val liveRequestCallback: ResponseCallback<FamilyRecommendNew>) :
    FlowCollector<GamResponse<FamilyRecommendNew>> {

    override suspend fun emit(value: GamResponse<FamilyRecommendNew>) {
        liveRequestCallback.postValue(value)
    }
}
