/*
 * Collects a response flow and hands each emitted response to the success callback in a new
 * main-dispatcher coroutine of the view model's scope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelAddToBlackListClosure1x2(
    private val viewModel: RoomViewModel,
    private val onSuccess: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {

    /**
     * Every value is forwarded whatever its status; no response check happens here.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        dispatchResponse(value)
    }

    suspend fun dispatchResponse(response: GamResponse<Empty>) {
        // Launch returns immediately, so emit does not wait for onSuccess; if viewModelScope is
        // already cancelled, the callback never runs.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(response)
        }
    }
}
