/*
 * Collects the quit-family flow and hands each GamResponse<Empty> to the callback as is, so
 * success or failure is judged from its result code.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQuitFamilyClosure1x2(
    private val liveRequestCallback: ResponseCallback<Empty>,
) :
    FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(response: GamResponse<Empty>) {
        liveRequestCallback.postValue(response)
    }
}
