/*
 * Collects a flow of MedalShareItem responses and forwards each emitted GamResponse, unchanged, to
 * the callback given at construction.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalShareItem
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ShareMedalDataEmitter(private val callback: ToastResponseCallback<MedalShareItem>) : FlowCollector<GamResponse<MedalShareItem>> {

    override suspend fun emit(value: GamResponse<MedalShareItem>) {
        postResponse(value)
    }

    /**
     * emit delegates here once per value, so calling this directly has the same effect as an
     * emission.
     */
    suspend fun postResponse(response: GamResponse<MedalShareItem>) {
        callback.postValue(response)
    }
}
