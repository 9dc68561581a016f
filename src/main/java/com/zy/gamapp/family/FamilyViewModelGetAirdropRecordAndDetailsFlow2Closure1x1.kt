/*
 * Turns an exception from the AirdropList flow into a failure response emitted to the given
 * collector, after printing the stack trace.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetAirdropRecordAndDetailsFlow2Closure1x1 :
    suspend (FlowCollector<GamResponse<AirdropList>>, Throwable) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<GamResponse<AirdropList>>,
        e: Throwable
    ) {
        e.printStackTrace()
        // The emitted response carries code -1000 and the converter's message, with its data left
        // unset.
        flow.emit(GamResponse<AirdropList>().also {
            it.resultCode = -1000
            it.resultInfo = HttpManager.ErrorConverter.getErrorMessage(e)
        })
    }
}
