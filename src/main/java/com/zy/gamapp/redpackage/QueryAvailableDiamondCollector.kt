/*
 * Hands each available-diamond response that a flow emits to the callback given at construction;
 * postResponse does the posting, so it can also be called outside collection.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.Available
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryAvailableDiamondCollector(private val liveRequestCallback: ResponseCallback<Available>) :
    FlowCollector<GamResponse<Available>> {
    override suspend fun emit(value: GamResponse<Available>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<Available>) {
        liveRequestCallback.postValue(response)
    }
}
