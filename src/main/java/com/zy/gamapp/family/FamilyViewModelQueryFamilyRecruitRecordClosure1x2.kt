/*
 * Final collector for the recruit-record flow: it posts each emitted response to the callback
 * unchanged, whatever its result code.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyRecruitRecordClosure1x2(
    private val liveRequestCallback: ResponseCallback<FamilyRecruit>
) : FlowCollector<GamResponse<FamilyRecruit>> {
    override suspend fun emit(value: GamResponse<FamilyRecruit>) {
        liveRequestCallback.postValue(value)
    }
}
