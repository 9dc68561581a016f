/*
 * Collects sing heartbeat responses and ignores them whatever their result code; as an object, one
 * instance serves every call.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** [KaraokeViewModel.startSingHeartbeat] 的响应处理（静默忽略） */
internal object KaraokeViewModelStartSingHeartbeatClosure1x2 : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        // 忽略响应
    }
}
