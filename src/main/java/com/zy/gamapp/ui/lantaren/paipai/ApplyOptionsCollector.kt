/*
 * Adapts a ToastResponseCallback to a flow collector, so each GamResponse carrying apply options
 * that the flow emits is handed to the callback's postValue unchanged.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiApplyOptionsResponse
import kotlinx.coroutines.flow.FlowCollector

class ApplyOptionsCollector(private val callback: ToastResponseCallback<PaiPaiApplyOptionsResponse>) :
    FlowCollector<GamResponse<PaiPaiApplyOptionsResponse>> {

    override suspend fun emit(value: GamResponse<PaiPaiApplyOptionsResponse>) {
        callback.postValue(value)
    }
}
