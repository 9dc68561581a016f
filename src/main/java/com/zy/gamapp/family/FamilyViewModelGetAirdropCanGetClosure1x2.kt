/*
 * Acts as a flow collector that hands each emitted AirdropDetails response, as one whole object,
 * to the callback it was built with.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetAirdropCanGetClosure1x2(private val liveRequestCallback: ResponseCallback<AirdropDetails>) : FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(value)
    }

}
