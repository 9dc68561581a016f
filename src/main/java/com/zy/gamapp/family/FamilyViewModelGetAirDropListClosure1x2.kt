/*
 * Flow collector for GamResponse<AirdropList> that passes each emitted response unchanged to
 * liveRequestCallback, with no filtering by result code or null data.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelGetAirDropListClosure1x2(
    private val liveRequestCallback: ResponseCallback<AirdropList>,
) : FlowCollector<GamResponse<AirdropList>> {

    override suspend fun emit(value: GamResponse<AirdropList>) {
        liveRequestCallback.postValue(value)
    }
}
