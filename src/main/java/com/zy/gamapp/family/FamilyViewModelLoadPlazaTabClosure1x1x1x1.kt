package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler that swallows any error, so the flow completes without emitting or notifying
 * anyone.
 */
class FamilyViewModelLoadPlazaTabClosure1x1x1x1 :
    suspend (FlowCollector<GamResponse<PlazaTab>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<PlazaTab>>, it: Throwable) {
        // Errors from the plaza tab request are ignored.
    }
}
