/*
 * A flow that, each time it is collected, collects src through an OpenRedPacketDelayCollector, so
 * every response reaches the given collector no sooner than the minimum wait after startTime.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelOpenRedPacketInvokeSuspendInlinedMapClosure1x1(
    private val src: Flow<GamResponse<OpenRedPacket>>,
    private val startTime: Long
) :
    Flow<GamResponse<OpenRedPacket>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<OpenRedPacket>>) {
        src.collect(OpenRedPacketDelayCollector(collector, startTime))
    }

}
