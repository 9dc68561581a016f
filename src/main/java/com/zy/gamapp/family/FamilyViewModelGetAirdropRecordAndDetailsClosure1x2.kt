/*
 * Handles an exception from the combined airdrop flow by reporting a failure to the callback. It
 * leaves the given collector unused and emits nothing into it.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetAirdropRecordAndDetailsClosure1x2(private val liveRequestCallback: ResponseCallback<Pair<AirdropDetails, AirdropList>>) :
    suspend (
        FlowCollector<GamResponse<Pair<AirdropDetails, AirdropList>>>,
        Throwable
    ) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<GamResponse<Pair<AirdropDetails, AirdropList>>>,
        e: Throwable
    ) {
        // Code -1000 tags the failure, and the text comes from the shared error converter.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
