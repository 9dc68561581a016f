/*
 * Forwards manager-list user responses to a callback. As a FlowCollector for Flow.collect, it
 * posts each emitted value unchanged.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class ManagerListEmitter(private val liveRequestCallback: ResponseCallback<Users>) :
    FlowCollector<GamResponse<Users>> {
    suspend fun emitResponse(response: GamResponse<Users>) {
        liveRequestCallback.postValue(response)
    }

    /**
     * Delegates to emitResponse, so both entry points stay identical.
     */
    override suspend fun emit(value: GamResponse<Users>) {
        emitResponse(value)
    }
}
