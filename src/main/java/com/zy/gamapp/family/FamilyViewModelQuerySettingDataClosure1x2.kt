/*
 * Collects the setting-data flow and passes each GamResponse to the callback unchanged, so server
 * result codes and data reach observers exactly as received.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQuerySettingDataClosure1x2(
    private val liveRequestCallback: ResponseCallback<SettingDataWrap>,
) :
    FlowCollector<GamResponse<SettingDataWrap>> {
    override suspend fun emit(response: GamResponse<SettingDataWrap>) {
        liveRequestCallback.postValue(response)
    }
}
