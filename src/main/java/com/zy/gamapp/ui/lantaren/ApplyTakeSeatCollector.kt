/*
 * Collects responses with an Empty payload and forwards each one unchanged to a toast response
 * callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ApplyTakeSeatCollector constructor(
    private val liveRequestCallback: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    /**
     * Each emitted response goes through postResponse, the same path direct callers use.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
