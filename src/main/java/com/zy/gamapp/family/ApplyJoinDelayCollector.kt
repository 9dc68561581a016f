/*
 * Decorates a FlowCollector of JoinWays responses so that it suspends before handing each emitted
 * value to the wrapped collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Waits 1.1 s before passing each response on downstream.
class ApplyJoinDelayCollector(private val collector: FlowCollector<GamResponse<JoinWays>>) :
    FlowCollector<GamResponse<JoinWays>> {
    override suspend fun emit(value: GamResponse<JoinWays>) {
        // The pauses add up: three values reach the wrapped collector no sooner than about 3.3 s
        // after the first emit.
        delay(1100)
        collector.emit(value)
    }
}
