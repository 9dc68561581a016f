/*
 * Adapts a flow of like-owner responses to a ToastResponseCallback, passing each emitted value
 * unchanged through postResponse to the callback's postValue.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits flow results to the like owner callback.
 */
class LikeOwnerSink(
    val callback: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        postResponse(value)
    }

    /**
     * Public, so a result can also be posted without going through a flow.
     */
    suspend fun postResponse(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
