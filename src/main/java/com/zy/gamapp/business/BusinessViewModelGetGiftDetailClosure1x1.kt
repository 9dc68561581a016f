/*
 * Posts a thrown error to the held ToastResponseCallback<GiftWrapper> as code -1000 plus the
 * message that HttpManager.ErrorConverter builds from the Throwable.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetGiftDetailClosure1x1(
    val liveRequestCallbackV2: ToastResponseCallback<GiftWrapper>
) : suspend (FlowCollector<GamResponse<GiftWrapper>>, Throwable) -> Unit {
    /**
     * Nothing is emitted to collector after the error is reported.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<GiftWrapper>>, error: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
