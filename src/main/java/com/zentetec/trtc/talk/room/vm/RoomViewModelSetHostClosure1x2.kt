/*
 * Collector for the set-host response. Each emitted value travels from emit through
 * handleSetHostResponse to onSuccess on the main thread, without any inspection.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelSetHostClosure1x2(
    private val viewModel: RoomViewModel,
    private val onSuccess: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {
    
    suspend fun handleSetHostResponse(response: GamResponse<Empty>) {
        // emit does not wait for onSuccess, because launch only queues the work. A cleared view
        // model cancels viewModelScope and drops the value.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(response)
        }
    }
    
    override suspend fun emit(value: GamResponse<Empty>) {
        handleSetHostResponse(value)
    }
}
