/*
 * Passes each GamResponse<Empty> from the remove-from-blacklist flow, unchanged, to the
 * ResponseCallback it was given, without checking the result code first.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveBlackListCollector(
    private val callback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
