/*
 * Turns any failure of a flow of empty-bodied responses into the fixed error code passed to a
 * caller's callback. Its invoke signature fits the action that Flow.catch takes, so an instance
 * can be passed straight to catch. The collector and the exception are ignored, so every failure
 * looks the same to the caller.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelDisableSendingMessageByAdminClosure1x1(
    private val viewModel: RoomViewModel,
    private val error: Function1<Int, Unit>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    // Any failure is reported with code -1000 on the main thread.
    override suspend fun invoke(
        receiver: FlowCollector<GamResponse<Empty>>,
        throwable: Throwable,
    ) {
        // The callback is launched, not awaited, so invoke returns at once; once the view model is
        // cleared its scope is cancelled and error may never run.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            error(
                -1000
            )
        }
    }
}
