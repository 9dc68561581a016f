/*
 * Completion hook that calls end whether or not e is null.
 */
package com.zy.gamapp.base

import kotlinx.coroutines.flow.FlowCollector

internal class MainCountDownClosure1x3(
    private val end: () -> Unit
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable?) {
        end()
    }
}
