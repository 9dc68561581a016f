/*
 * Collects GamResponse<Empty> values and hands each one to a ResponseCallback; emit only delegates
 * to postResponse, which does the posting.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SyncSeatCollector(
    val liveRequestCallback: ResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Empty>) {
        // There is one post per emitted value, unchanged.
        liveRequestCallback.postValue(response)
    }
}
