/*
 * Flow collector for GamResponse<AirdropDetails> that hands each emitted response unchanged to
 * liveRequestCallback, without checking its result code or data.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetAirDropClosure1x2(
    private val liveRequestCallback: ResponseCallback<AirdropDetails>,
) : FlowCollector<GamResponse<AirdropDetails>> {

    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(value)
    }
}
