/*
 * Turns a failed abandon-sing flow into a toast: the thrown error is mapped by errorMessageOf and
 * assigned to the view model's toastEvents.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 放弃演唱失败错误处理器
 */
class AbandonSingErrorHandler(private val viewModel: KaraokeViewModel) {
    suspend fun handle(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        viewModel.toastEvents.value = errorMessageOf(e)
    }
}
