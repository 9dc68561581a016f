/*
 * Turns a throwable from a flow of MedalShareItem responses into an error post on the callback,
 * using the code -1000 and a message from HttpManager.ErrorConverter.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalShareItem
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class MedalWallDetailViewModelShareMedalDataClosure1x1(private val callback: ToastResponseCallback<MedalShareItem>) :
    suspend (FlowCollector<GamResponse<MedalShareItem>>, Throwable) -> Unit {

    /**
     * The collector-and-throwable parameters match the action type of Flow.catch, so an instance
     * can be passed where that action is expected.
     */
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<MedalShareItem>>, throwable: Throwable) {
        callback.postValue(-1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
