/*
 * Catch handler for the party-message flow with an empty body, so a thrown error ends the flow
 * with no toast, no callback and no emitted value.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.live.bean.LiveSendMsgResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelSendPartyMessageClosure1x1 :
    suspend (FlowCollector<GamResponse<LiveSendMsgResponse>>, Throwable) -> Unit {
    // Send failures are silently ignored.
    override suspend fun invoke(collector: FlowCollector<GamResponse<LiveSendMsgResponse>>, e: Throwable) {
    }
}
