/*
 * Handles an exception in the AirdropDetails request by printing its stack trace and reporting a
 * failure to the callback. Nothing is emitted into the collector.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetAirdropRecordClosure1x1(private val liveRequestCallback: ResponseCallback<AirdropDetails>) :
    suspend (FlowCollector<GamResponse<AirdropDetails>>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        // Uses the same -1000 code and converter message as the other error handlers here.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
