/*
 * Handles a failed setAudienceSongSwitch request flow by turning the error into a message and
 * posting it to the view model's toast events.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** [KaraokeViewModel.setAudienceSongSwitch] 的异常处理 */
internal class KaraokeViewModelSetAudienceSongSwitchClosure1x1(
    private val viewModel: KaraokeViewModel
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The collector is unused, and nothing is emitted after the error.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        viewModel.toastEvents.postValue(errorMessageOf(throwable))
    }
}
