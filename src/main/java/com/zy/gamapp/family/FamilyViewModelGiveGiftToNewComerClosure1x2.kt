/*
 * Forwards each GamResponse<Empty> from the newcomer gift flow to liveRequestCallback; the class
 * keeps no state beyond that callback, so every emission is handled the same way.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGiveGiftToNewComerClosure1x2(val liveRequestCallback: ResponseCallback<Empty>) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        liveRequestCallback.postValue(value)
    }
}
