/*
 * Flow collector for GamResponse<AirdropDetails> that forwards each emitted response as is to
 * LiveRequestCallback; success and error codes are left for the callback's consumers to read.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetAirDropDetailsClosure1x2(
    private val LiveRequestCallback: ResponseCallback<AirdropDetails>,
) : FlowCollector<GamResponse<AirdropDetails>> {

    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        LiveRequestCallback.postValue(value)
    }
}
