/*
 * Forwards each emitted GamResponse<Any>, unchanged and in emission order, to the wrapped
 * ToastResponseCallback through a single postValue call.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class GuestDeleteCollector(private val callback: ToastResponseCallback<Any>) :
    FlowCollector<GamResponse<Any>> {

    override suspend fun emit(value: GamResponse<Any>) {
        callback.postValue(value)
    }
}
