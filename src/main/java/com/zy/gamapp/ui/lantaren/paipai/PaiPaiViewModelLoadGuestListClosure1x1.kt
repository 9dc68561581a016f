/*
 * Error path for the guest list flow, where a caught throwable is reported through the
 * ResponseCallback type that GuestListCollector also uses for successful responses.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestListResponse
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request to the callback with the local error code. */
internal class PaiPaiViewModelLoadGuestListClosure1x1(private val callback: ResponseCallback<PaiPaiGuestListResponse>) :
    suspend (FlowCollector<GamResponse<PaiPaiGuestListResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<PaiPaiGuestListResponse>>, e: Throwable) {
        // Unlike the toast-based handlers, this one posts to a plain ResponseCallback, but it uses
        // the same code and message conversion.
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
