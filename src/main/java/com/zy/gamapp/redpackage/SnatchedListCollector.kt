/*
 * Forwards each snatched-list response that a flow emits to the stored callback; emit only
 * delegates to postResponse, which may also be called directly.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.RedpackDetail
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class SnatchedListCollector(private val liveRequestCallback: ResponseCallback<RedpackDetail>) :
    FlowCollector<GamResponse<RedpackDetail>> {
    override suspend fun emit(value: GamResponse<RedpackDetail>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<RedpackDetail>) {
        liveRequestCallback.postValue(response)
    }
}
