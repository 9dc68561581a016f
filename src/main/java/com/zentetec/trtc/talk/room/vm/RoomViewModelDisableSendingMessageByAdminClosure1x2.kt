/*
 * Forwards each response emitted by a flow of empty-bodied responses to the caller's success
 * callback on the main thread, wherever the flow is collected.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelDisableSendingMessageByAdminClosure1x2(
    private val viewModel: RoomViewModel,
    private val success: Function1<GamResponse<Empty>, Unit>,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        // emit returns without waiting for success to run, so the upstream flow is not held back
        // by the callback.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            success(value)
        }
    }
}
