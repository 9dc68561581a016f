/*
 * After this handler runs, nothing is emitted downstream, so the flow completes normally once the
 * error is reported. Both the collector and the throwable are ignored.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Catch handler of the role change request; reports -1000 on the main thread.
internal class RoomViewModelChangeUserRoleClosure1x1(
    private val viewModel: RoomViewModel,
    private val error: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // The same fixed code RoomViewModelChangeUserRole0Closure sends on failure, so callers
            // see one value whatever the cause.
            error(-1000)
        }
    }
}
