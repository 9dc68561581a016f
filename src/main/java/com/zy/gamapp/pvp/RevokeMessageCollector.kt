/*
 * Forwards revoke message responses, whose payload type is Empty, to a toast callback. Each
 * GamResponse is posted unchanged.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RevokeMessageCollector(
    val callback: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    suspend fun postResponse(response: GamResponse<Empty>) {
        callback.postValue(response)
    }

    /**
     * Every emitted value produces exactly one postValue call on the callback.
     */
    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }
}
