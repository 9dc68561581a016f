/*
 * Catch handler for the prop-gift flow. Any thrown error is reported to the toast callback as code
 * -1000, with a message taken from the exception by ErrorConverter, and nothing is emitted
 * downstream.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.SendGiftResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePartyViewModelSendPropGiftClosure1x1(
    private val liveRequestCallback: ToastResponseCallback<SendGiftResponse>
) : suspend (FlowCollector<GamResponse<SendGiftResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<SendGiftResponse>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
