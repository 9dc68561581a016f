/*
 * Posts each emitted GamResponse<Any> directly to a ToastResponseCallback, without reading the
 * response or its payload along the way.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RoundConfirmCollector(private val callback: ToastResponseCallback<Any>) :
    FlowCollector<GamResponse<Any>> {

    override suspend fun emit(value: GamResponse<Any>) {
        callback.postValue(value)
    }
}
