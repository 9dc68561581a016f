/*
 * Forwards each GamResponse<GiftWrapper> that the collected flow emits, unchanged, to the held
 * ToastResponseCallback through postValue.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetGiftDetailClosure1x2(
    val liveRequestCallbackV2: ToastResponseCallback<GiftWrapper>
) : FlowCollector<GamResponse<GiftWrapper>> {
    /**
     * Runs once per emitted value.
     */
    override suspend fun emit(value: GamResponse<GiftWrapper>) {
        liveRequestCallbackV2.postValue(value)
    }
}
