package com.zy.gamapp.base

import kotlinx.coroutines.flow.FlowCollector

internal class MainCountDownClosure1x4 : suspend (FlowCollector<Int>, Throwable) -> Unit {
    /**
     * Catches any upstream failure and emits nothing, so collection ends quietly.
     */
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        // errors of the count down are swallowed
    }
}
