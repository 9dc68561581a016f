/*
 * Passes each response emitted by the flow straight to the callback, without checking or changing
 * it.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ActivityCheckCollector(
    private val callback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
