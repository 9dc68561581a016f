/*
 * Forwards new fate meeting responses from a flow to a ResponseCallback, posting each complete
 * GamResponse without inspecting its contents.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class NewFateMeetingCollector (
        val callback: ResponseCallback<FateMeeting>) : FlowCollector<GamResponse<FateMeeting>> {
    suspend fun postResponse(response: GamResponse<FateMeeting>) {
        callback.postValue(response)
    }

    /**
     * emit is called by collect for each value and simply delegates to postResponse.
     */
    override suspend fun emit(value: GamResponse<FateMeeting>) {
        postResponse(value)
    }
}
