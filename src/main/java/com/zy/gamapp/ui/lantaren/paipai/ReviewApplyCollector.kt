/*
 * Forwards each emitted review-apply response to the callback unchanged, with one postValue per
 * emission.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse

import kotlinx.coroutines.flow.FlowCollector

class ReviewApplyCollector(private val callback: ToastResponseCallback<Any>) : FlowCollector<GamResponse<Any>> {
    override suspend fun emit(response: GamResponse<Any>) {
        callback.postValue(response)
    }
}
