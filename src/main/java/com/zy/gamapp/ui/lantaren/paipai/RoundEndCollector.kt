/*
 * Forwards every emitted GamResponse<Empty> to a ToastResponseCallback<Empty> through postValue,
 * making one call per emission in the flow's emission order.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RoundEndCollector(private val callback: ToastResponseCallback<Empty>) :
    FlowCollector<GamResponse<Empty>> {

    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
    }
}
