/*
 * Turns a thrown error into an ordinary value: it prints the stack trace and then emits a new
 * GamResponse with result code -1000 to the collector captured at construction.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// On failure, emits a response with code -1000 to the captured collector.
internal class FamilyViewModelUpdateFamilyData0Closure1x1(
    private val flowCollector: FlowCollector<GamResponse<Empty>>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The collector passed in is ignored and the captured flowCollector is used instead.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        e.printStackTrace()
        // Only resultCode is set, so the other fields keep their GamResponse defaults and no error
        // message is carried.
        val response = GamResponse<Empty>().apply {
            resultCode = -1000
        }
        flowCollector.emit(response)
    }
}
