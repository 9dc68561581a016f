/*
 * Swallows every error from the sing heartbeat request flow, so a failed heartbeat produces no
 * toast or message.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** [KaraokeViewModel.startSingHeartbeat] 的异常处理（静默忽略） */
internal class KaraokeViewModelStartSingHeartbeatClosure1x1 : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, throwable: Throwable) {
        // 忽略错误
    }
}
