/*
 * Suspend handler in the shape a Flow catch operator takes. It discards the collector and the
 * throwable, so callers learn only the fixed code and never the cause.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Reports a failed request to the caller with error code -1000.
internal class RoomViewModelRevokeHostClosure1x1(
    private val viewModel: RoomViewModel,
    private val onError: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        // Dispatching to the main thread lets onError touch UI state. launch does not wait, and
        // nothing runs once viewModelScope is cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onError(-1000)
        }
    }
}
