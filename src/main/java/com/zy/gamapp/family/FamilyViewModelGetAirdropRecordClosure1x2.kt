/*
 * Forwards each AirdropDetails response emitted to this collector straight to the callback,
 * keeping its result code, info and data together as one value.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetAirdropRecordClosure1x2(private val liveRequestCallback: ResponseCallback<AirdropDetails>) :
    FlowCollector<GamResponse<AirdropDetails>> {

    override suspend fun emit(value: GamResponse<AirdropDetails>) {
        liveRequestCallback.postValue(value)
    }
}
