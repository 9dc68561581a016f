/*
 * Collects a flow of BadgeDetailUIState responses and forwards each emitted GamResponse,
 * unchanged, to the callback given at construction.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.BadgeDetailUIState
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryMedalDetailEmitter(private val callback: ToastResponseCallback<BadgeDetailUIState>) : FlowCollector<GamResponse<BadgeDetailUIState>> {

    override suspend fun emit(value: GamResponse<BadgeDetailUIState>) {
        postResponse(value)
    }

    /**
     * emit delegates here once per value, so calling this directly has the same effect as an
     * emission.
     */
    suspend fun postResponse(response: GamResponse<BadgeDetailUIState>) {
        callback.postValue(response)
    }
}
