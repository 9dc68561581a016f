/*
 * Handles a failed dress-up request by posting code -1000 and the throwable's converted message to
 * the callback; the collector argument is ignored, so nothing is emitted in place of the error.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelDressUpClosure1x1(private val liveRequestCallback: ResponseCallback<Empty>) :
    suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        HttpManager.ErrorConverter.getErrorMessage(e)
    }

}
