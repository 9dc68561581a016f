/*
 * Handles an exception from the finish-queue flow: queueId is removed from the view model's shared
 * requestingQueueIds while holding that set's lock, then the error text is toasted.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * 结束排队失败错误处理器
 */
class FinishSingErrorHandler(
    private val viewModel: KaraokeViewModel,
    private val queueId: String,
) {
    suspend fun handle(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        synchronized(viewModel.requestingQueueIds) {
            viewModel.requestingQueueIds.remove(queueId)
        }
        // The toast is assigned on the main dispatcher, whatever thread the flow failed on.
        withContext(Dispatchers.Main) {
            viewModel.toastEvents.value = errorMessageOf(e)
        }
    }
}
