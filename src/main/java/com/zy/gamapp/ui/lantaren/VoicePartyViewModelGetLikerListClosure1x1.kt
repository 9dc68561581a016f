/*
 * Error handler for the liker-list live-room flow. Its type matches the action Flow.catch accepts,
 * with the collector passed as the first argument.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.LiveRoomResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetLikerListClosure1x1(private val liveRequestCallback: ResponseCallback<LiveRoomResponse>) :
    suspend (FlowCollector<GamResponse<LiveRoomResponse>>, Throwable) -> Unit {
    /**
     * Nothing is emitted through the collector. The throwable becomes -1000 and a message from
     * HttpManager.ErrorConverter, posted to the callback.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<LiveRoomResponse>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
