/*
 * Passes each BannerResponse response that a flow emits, whole and unchanged, to the
 * ResponseCallback supplied at construction.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class BannerDataResponseEmitter(
    private val liveRequestCallback: ResponseCallback<BannerResponse>,
) : FlowCollector<GamResponse<BannerResponse>> {
    /**
     * Runs once per emitted value, and postResponse does the work.
     */
    override suspend fun emit(value: GamResponse<BannerResponse>) {
        postResponse(value)
    }

    suspend fun postResponse(response: GamResponse<BannerResponse>) {
        liveRequestCallback.postValue(response)
    }
}
