/*
 * Passes each prop-gift response from the flow to the ToastResponseCallback it was given,
 * unchanged; this collector does not check the result code or the data itself.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.SendGiftResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SendPropGiftCollector(
    private val callback: ToastResponseCallback<SendGiftResponse>
) : FlowCollector<GamResponse<SendGiftResponse>> {
    override suspend fun emit(value: GamResponse<SendGiftResponse>) {
        callback.postValue(value)
    }
}
