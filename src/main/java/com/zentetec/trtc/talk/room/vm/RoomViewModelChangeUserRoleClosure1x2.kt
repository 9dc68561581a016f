/*
 * Behaves like RoomViewModelAddToBlackListClosure1x2: each emitted response is handed, unchecked,
 * to onSuccess in a main-dispatcher coroutine of viewModelScope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelChangeUserRoleClosure1x2(
    private val viewModel: RoomViewModel,
    private val onSuccess: (GamResponse<Empty>) -> Unit
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        dispatchResponse(value)
    }

    suspend fun dispatchResponse(response: GamResponse<Empty>) {
        // Emit returns before onSuccess runs, because launch does not wait for the block.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(response)
        }
    }
}
