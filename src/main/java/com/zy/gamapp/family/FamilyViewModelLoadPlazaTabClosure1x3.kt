/*
 * Final collector for the plaza-tab flow: each response is posted unchanged to the callback,
 * whether its result code is a success or a failure.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelLoadPlazaTabClosure1x3(
    private val liveRequestCallback: ResponseCallback<PlazaTab>,
) : FlowCollector<GamResponse<PlazaTab>> {
    override suspend fun emit(value: GamResponse<PlazaTab>) {
        liveRequestCallback.postValue(value)
    }
}
