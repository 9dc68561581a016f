/*
 * Collects a flow of GamResponse<Empty> and passes each emitted response, unchanged, to the
 * callback given at construction.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class UnSnatchMedalEmitter(private val callback: ToastResponseCallback<Empty>) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    /**
     * emit calls this once per value, and calling it directly posts in exactly the same way.
     */
    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }
}
