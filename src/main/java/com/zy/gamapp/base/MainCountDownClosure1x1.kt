/*
 * Countdown flow body that emits time down to 0, waiting intervalMillis before each value, so time
 * = 3 gives four emissions.
 */
package com.zy.gamapp.base

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class MainCountDownClosure1x1(
    private val time: Int,
    private val intervalMillis: Long
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        (time downTo 0).forEach {
            delay(intervalMillis)
            collector.emit(it)
        }
    }
}
