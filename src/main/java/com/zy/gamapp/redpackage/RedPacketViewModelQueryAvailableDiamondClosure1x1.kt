/*
 * Handles a failed available-diamond query by posting code -1000 and a message derived from the
 * throwable to the callback; the collector parameter goes unused, so no fallback value is emitted.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.Available
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelQueryAvailableDiamondClosure1x1(private val liveRequestCallback: ResponseCallback<Available>) :
    suspend (FlowCollector<GamResponse<Available>>, Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<Available>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        HttpManager.ErrorConverter.getErrorMessage(e)
    }

}
