/*
 * Wraps an Int callback as a FlowCollector, forwarding every emitted value.
 */
package com.zy.gamapp.base

import kotlinx.coroutines.flow.FlowCollector

class CountDownCollector(private val onValue: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onValue(value)
    }
}
