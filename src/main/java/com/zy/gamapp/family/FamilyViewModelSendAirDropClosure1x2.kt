/*
 * Collects the airdrop flow and forwards each GamResponse<AirdropDetails> to the callback
 * unchanged, so any airdrop details in its data reach observers as sent.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelSendAirDropClosure1x2(
    private val liveRequestCallback: ResponseCallback<AirdropDetails>,
) :
    FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(response: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(response)
    }
}
