/*
 * Collector-receiving hook that ignores the collector and only calls start with the scope captured
 * at construction.
 */
package com.zy.gamapp.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class MainCountDownClosure1x2(
    private val start: (CoroutineScope) -> Unit,
    private val launchScope: CoroutineScope
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        start(launchScope)
    }
}
