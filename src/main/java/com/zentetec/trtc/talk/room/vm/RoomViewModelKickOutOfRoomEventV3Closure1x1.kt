/*
 * Maps any failure of a flow of empty-bodied responses to the fixed error code given to onError.
 * Its invoke has the shape of the action Flow.catch takes. The collector and the exception are
 * both ignored, so the cause of a failure is not passed on.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelKickOutOfRoomEventV3Closure1x1(
    private val viewModel: RoomViewModel,
    private val onError: Function1<Int, Unit>,
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    // Any failure is reported with code -1000 on the main thread.
    override suspend fun invoke(
        receiver: FlowCollector<GamResponse<Empty>>,
        error: Throwable,
    ) {
        // Launched into viewModelScope rather than awaited, so invoke returns at once, and nothing
        // is reported if the view model has already been cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onError(
                -1000
            )
        }
    }
}
