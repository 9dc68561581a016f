/*
 * Suspending (collector, throwable) handler for a FamilyMembers flow; it holds no callback, so a
 * failure is absorbed with nothing posted, emitted or rethrown.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelEntranceEffectPushClosure1x1 :
    suspend (FlowCollector<GamResponse<FamilyMembers>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GamResponse<FamilyMembers>>,
        throwable: Throwable
    ) {
        HttpManager.ErrorConverter.getErrorMessage(throwable)
    }
}
