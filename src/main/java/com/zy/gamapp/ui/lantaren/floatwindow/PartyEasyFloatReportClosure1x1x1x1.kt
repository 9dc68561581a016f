package com.zy.gamapp.ui.lantaren.floatwindow

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failed watch-time report is only logged; no further check is posted for it.
 */
internal class PartyEasyFloatReportClosure1x1x1x1<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        LogUtils.e("PartyEasyFloat", "reportWatchTime error:${e.message}")
    }
}
