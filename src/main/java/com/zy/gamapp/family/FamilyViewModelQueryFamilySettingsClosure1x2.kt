/*
 * Passes every family-settings response that reaches this collector straight to the callback,
 * without checking or changing it.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilySettingsClosure1x2(
    private val liveRequestCallback: ResponseCallback<FamilySettingWrap>
) : FlowCollector<GamResponse<FamilySettingWrap>> {
    override suspend fun emit(value: GamResponse<FamilySettingWrap>) {
        liveRequestCallback.postValue(value)
    }
}
