/*
 * Passes each GamResponse<Empty> from the seat-operation flow, unchanged, to the ResponseCallback
 * it was given, leaving the checks on result code to that callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SeatOptCollector(
    private val callback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
