/*
 * Passes every GamResponse emitted by the flow straight to a ToastResponseCallback through
 * postValue, without filtering or unwrapping it.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class CustomRelationCollector(private val callback: ToastResponseCallback<Any>) :
    FlowCollector<GamResponse<Any>> {

    override suspend fun emit(value: GamResponse<Any>) {
        callback.postValue(value)
    }
}
