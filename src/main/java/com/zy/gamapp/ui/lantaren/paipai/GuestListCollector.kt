/*
 * Feeds guest list responses from a flow into a plain ResponseCallback rather than a toast
 * callback, calling postValue once for each emitted GamResponse.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestListResponse
import kotlinx.coroutines.flow.FlowCollector

class GuestListCollector(private val callback: ResponseCallback<PaiPaiGuestListResponse>) :
    FlowCollector<GamResponse<PaiPaiGuestListResponse>> {

    override suspend fun emit(value: GamResponse<PaiPaiGuestListResponse>) {
        callback.postValue(value)
    }
}
