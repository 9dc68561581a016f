/*
 * Reports watch time for a room and, when the server answers with result code 0, restarts the
 * floating window's watch timer and schedules its next check. Instances are used as a suspending
 * block that receives a coroutine scope; errors from the request flow are handled by
 * PartyEasyFloatReportClosure1x1x1x1.
 */
package com.zy.gamapp.ui.lantaren.floatwindow

import android.os.SystemClock
import com.drake.net.utils.runMain
import com.zy.gamapp.m.GlobalGamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class PartyEasyFloatReportClosure1x1x1(
    private val roomId: String,
    private val dataNum: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = GlobalGamRepository.getInstance().reportWatchTime(roomId, dataNum)
            .catch(PartyEasyFloatReportClosure1x1x1x1())
        flow.collect { response ->
            // Handle the result on the main thread
            runMain {
                // Only a zero result code schedules the next check, 60 * 1000 ms = 60 s later; if
                // room info is null the timer is not reset but the check is still posted.
                if (response.resultCode == 0) {
                    PartyEasyFloat.getRoomInfo()?.let { info ->
                        info.startWatchTime = SystemClock.elapsedRealtime()
                    }
                    PartyEasyFloat.getHandler()
                        ?.postDelayed(PartyEasyFloat.getCheckTask(), 60 * 1000L)
                }
            }
        }
    }
}
