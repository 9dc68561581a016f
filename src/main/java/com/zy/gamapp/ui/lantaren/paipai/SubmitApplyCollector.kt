/*
 * Passes each submit-apply response to the callback as it arrives, without checking or changing
 * it.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

class SubmitApplyCollector(private val callback: ToastResponseCallback<Any>) : FlowCollector<GamResponse<Any>> {
    override suspend fun emit(response: GamResponse<Any>) {
        callback.postValue(response)
    }
}
