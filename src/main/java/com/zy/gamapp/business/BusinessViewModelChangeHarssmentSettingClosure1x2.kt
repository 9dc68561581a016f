/*
 * Acts as the FlowCollector end of a GamResponse<Empty> flow, handing each emitted response
 * unchanged to the held ResponseCallback through postValue.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelChangeHarssmentSettingClosure1x2(
    val liveRequestCallback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    /**
     * Runs once per emitted value, in emission order.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
