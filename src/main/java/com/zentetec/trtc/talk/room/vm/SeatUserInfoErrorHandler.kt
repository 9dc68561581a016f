/*
 * Failure path for the seat info request: handle is passed by bound reference to Flow.catch, since
 * its parameters match catch's action. It ignores the collector and the exception and always
 * reports the same code.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SeatUserInfoErrorHandler(
    private val viewModel: RoomViewModel,
    private val onError: Function1<Int, Unit>,
) {
    // Any failure is reported with code -1000 on the main thread.
    suspend fun handle(
        receiver: FlowCollector<GamResponse<Seats>>,
        error: Throwable,
    ) {
        // Hops to the main thread without waiting, so the flow finishes while onError is still
        // pending.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onError(
                -1000
            )
        }
    }
}
