/*
 * Wraps a plaza-tab flow and re-emits every response, in order, to the downstream collector,
 * storing the successful ones through the family repository.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelLoadPlazaTabInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<GamResponse<PlazaTab>>,
    private val model: FamilyViewModel,
) : Flow<GamResponse<PlazaTab>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<PlazaTab>>) {
        source.collect { value ->
            // Successful responses are cached locally before being passed on
            if (value.resultCode == 0) {
                model.familyRepository.putPlazaTabLocal(value)
            }
            // Emit runs only after the store call has returned, and failed responses reach this
            // line without being stored.
            collector.emit(value)
        }
    }
}
