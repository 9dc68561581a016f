/*
 * Collects abandon-sing responses and discards each one; no result code or message is read, so an
 * error reported in the response body stays silent.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 放弃演唱响应处理器
 */
object AbandonSingCollector : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        handleResponse(value)
    }

    private fun handleResponse(response: GamResponse<Empty>) {
        // 放弃演唱的响应无需处理
    }
}
