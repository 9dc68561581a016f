/*
 * Collects a confirm-sing response: resultCode 0 runs the onSuccess callback if one was given, and
 * any other code toasts resultInfo, or the fallback text when resultInfo is null.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 确认演唱响应处理器
 */
class ConfirmSingCollector(
    private val onSuccess: (() -> Unit)?,
    private val viewModel: KaraokeViewModel,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        handleResult(value)
    }

    private fun handleResult(result: GamResponse<Empty>) {
        if (result.resultCode == 0) {
            onSuccess?.invoke()
        } else {
            viewModel.toastEvents.value = result.resultInfo ?: "操作失败"
        }
    }
}
