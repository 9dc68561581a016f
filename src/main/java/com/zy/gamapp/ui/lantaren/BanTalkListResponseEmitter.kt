/*
 * Passes each UsersBanTalk response that a flow emits, whole and unchanged, to the
 * ResponseCallback given at construction.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector

class BanTalkListResponseEmitter(
    private val liveRequestCallback: ResponseCallback<UsersBanTalk>,
) : FlowCollector<GamResponse<UsersBanTalk>> {
    /**
     * Delegates to postResponse, so direct calls and flow emissions behave the same way.
     */
    override suspend fun emit(value: GamResponse<UsersBanTalk>) {
        postResponse(value)
    }

    suspend fun postResponse(usersBanTalkGamResponse: GamResponse<UsersBanTalk>) {
        liveRequestCallback.postValue(usersBanTalkGamResponse)
    }
}
