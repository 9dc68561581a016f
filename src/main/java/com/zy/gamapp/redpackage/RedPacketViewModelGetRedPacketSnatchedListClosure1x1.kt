/*
 * Reports a failure while loading the snatched list as code -1000 with a message built from the
 * throwable; its signature fits a Flow.catch action, yet it never emits to the collector.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.RedpackDetail
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RedPacketViewModelGetRedPacketSnatchedListClosure1x1(private val liveRequestCallback: ResponseCallback<RedpackDetail>) :
    suspend (FlowCollector<GamResponse<RedpackDetail>>, Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<RedpackDetail>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        // The trace is printed after posting, so the callback is told first.
        e.printStackTrace()
    }

}
