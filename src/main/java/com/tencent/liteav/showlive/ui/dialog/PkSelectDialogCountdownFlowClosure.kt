package com.tencent.liteav.showlive.ui.dialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the remaining seconds once per second, counting down from [totalSeconds] to 1.
 */
internal class PkSelectDialogCountdownFlowClosure(
    private val totalSeconds: Int
) : suspend (FlowCollector<Int>) -> Unit {

    /**
     * The first value arrives one second after collection starts, so totalSeconds 3 emits 3, 2, 1
     * at 1s, 2s and 3s; zero or negative emits nothing.
     */
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (remain in totalSeconds downTo 1) {
            delay(1000L)
            collector.emit(remain)
        }
    }
}
