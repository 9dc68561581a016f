/*
 * Collects the combined details-and-list response and hands each value to the callback through its
 * response-taking postValue.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetAirdropRecordAndDetailsClosure1x3(private val liveRequestCallback: ResponseCallback<Pair<AirdropDetails, AirdropList>>) :
    FlowCollector<GamResponse<Pair<AirdropDetails, AirdropList>>> {

    override suspend fun emit(value: GamResponse<Pair<AirdropDetails, AirdropList>>) {
        // The whole response object is passed, so its result code, info and data reach the
        // callback together.
        liveRequestCallback.postValue(value)
    }
}
