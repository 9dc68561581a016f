/*
 * Collector for the apply-take-seat list flow that forwards each emitted response to onSuccess on
 * the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RoomViewModelLoadApplyTakeSeatListClosure1x2(
    private val viewModel: RoomViewModel,
    private val onSuccess: (GamResponse<ApplyEntity>) -> Unit
) : FlowCollector<GamResponse<ApplyEntity>> {
    override suspend fun emit(value: GamResponse<ApplyEntity>) {
        // emit returns right after launching, so collection never waits for onSuccess, and the
        // callback is dropped if viewModelScope is cancelled.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onSuccess(value)
        }
    }
}
