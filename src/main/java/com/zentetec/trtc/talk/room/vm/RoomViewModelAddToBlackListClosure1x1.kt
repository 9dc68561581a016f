/*
 * Gives a flow's catch stage a suspend lambda that ignores both the collector and the cause, so
 * the error callback learns only that the request failed. Launching in viewModelScope ties the
 * callback to the view model's lifetime.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Catch handler of the add-to-blacklist request; hands the error callback to the main thread.
internal class RoomViewModelAddToBlackListClosure1x1(
    private val viewModel: RoomViewModel,
    private val onError: () -> Unit
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, cause: Throwable) {
        // The launched block is built from onError; launch returns at once, so invoke does not
        // wait for the callback to run.
        viewModel.viewModelScope.launch(Dispatchers.Main, block = RoomViewModelAddToBlackListClosure1x1x1(onError))
    }
}
