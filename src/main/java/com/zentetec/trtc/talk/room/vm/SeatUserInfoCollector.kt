/*
 * Success path for the seat info request: each response the flow emits is handed to onSuccess on
 * the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SeatUserInfoCollector(
    private val viewModel: RoomViewModel,
    private val onSuccess: Function1<GamResponse<Seats>, Unit>,
) : FlowCollector<GamResponse<Seats>> {
    override suspend fun emit(value: GamResponse<Seats>) {
        // onSuccess runs in its own coroutine, so an exception it throws is not caught by the
        // upstream catch in the seat info request.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(value)
        }
    }
}
