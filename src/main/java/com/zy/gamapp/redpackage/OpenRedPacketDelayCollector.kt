/*
 * Delays each open-red-packet response until a minimum time has passed since startTime, then hands
 * it to the wrapped collector.
 */
package com.zy.gamapp.redpackage

import android.os.SystemClock
import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class OpenRedPacketDelayCollector(
    private val collector: FlowCollector<GamResponse<OpenRedPacket>>,
    private val startTime: Long
) :
    FlowCollector<GamResponse<OpenRedPacket>> {
    override suspend fun emit(value: GamResponse<OpenRedPacket>) {
        // Hold the result until at least 1200 ms have passed since startTime
        val timePassed = SystemClock.elapsedRealtime() - startTime
        if (timePassed < 1200) {
            // SystemClock.sleep blocks the current thread rather than suspending the coroutine.
            SystemClock.sleep(1200 - timePassed)
        }
        collector.emit(value)
    }

}
