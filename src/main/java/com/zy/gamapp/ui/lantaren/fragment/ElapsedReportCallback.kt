/*
 * Handles a successful online-time upload by resetting the delegate's elapsed clock and queuing
 * the next report.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal class ElapsedReportCallback(
    lifecycleOwner: LifecycleOwner,
    private val delegate: RoomRuntimeDelegate
) : ToastResponseCallback<Empty>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
        // Resetting before scheduling means the next upload counts only the seconds since this one
        // succeeded.
        delegate.startTime = SystemClock.elapsedRealtime()
        delegate.scheduleOnlineTimeReport()
    }
}
