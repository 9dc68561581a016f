/*
 * Relays each Users response emitted by a flow to the constructor's ResponseCallback without
 * reading or altering it.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class BlackListResponseEmitter(
    private val liveRequestCallback: ResponseCallback<Users>,
) : FlowCollector<GamResponse<Users>> {
    override suspend fun emit(value: GamResponse<Users>) {
        postResponse(value)
    }

    /**
     * Can also be called directly with a response, outside any flow.
     */
    suspend fun postResponse(response: GamResponse<Users>) {
        liveRequestCallback.postValue(response)
    }
}
