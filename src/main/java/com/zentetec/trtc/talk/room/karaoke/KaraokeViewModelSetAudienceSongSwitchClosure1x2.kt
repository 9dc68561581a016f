/*
 * Handles each setAudienceSongSwitch response. A result code of 0 passes the requested switch
 * state to the optional callback; any other code shows a toast.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** [KaraokeViewModel.setAudienceSongSwitch] 的响应处理 */
internal class KaraokeViewModelSetAudienceSongSwitchClosure1x2(
    private val viewModel: KaraokeViewModel,
    private val onSuccess: ((Boolean) -> Unit)?,
    private val enabled: Boolean
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        if (response.resultCode == 0) {
            // Both branches switch to the main dispatcher, so the callback and the direct toast
            // value assignment run on the main thread.
            withContext(Dispatchers.Main) {
                onSuccess?.invoke(enabled)
            }
        } else {
            withContext(Dispatchers.Main) {
                // A fixed failure text is used when the server gives no result info.
                viewModel.toastEvents.value = response.resultInfo ?: "操作失败"
            }
        }
    }
}
