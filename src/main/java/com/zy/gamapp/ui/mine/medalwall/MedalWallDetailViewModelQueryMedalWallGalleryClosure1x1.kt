/*
 * Turns a throwable from a flow of MedalWallGallery responses into an error post on the callback,
 * using the code -1000 and a message from HttpManager.ErrorConverter.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalWallGallery
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class MedalWallDetailViewModelQueryMedalWallGalleryClosure1x1(private val callback: ToastResponseCallback<MedalWallGallery>) :
    suspend (FlowCollector<GamResponse<MedalWallGallery>>, Throwable) -> Unit {

    /**
     * The collector-and-throwable parameters give the same shape as the action of Flow.catch, so
     * an instance can be passed where that action is expected.
     */
    override suspend operator fun invoke(collector: FlowCollector<GamResponse<MedalWallGallery>>, throwable: Throwable) {
        callback.postValue(-1000,
            HttpManager.ErrorConverter.getErrorMessage(throwable)
        )
    }
}
