/*
 * Handles a failure in the flow of UserSubsidyRecord responses by posting code -1000 and a message
 * derived from the throwable to the toast callback. The collector argument is never used, so no
 * fallback value is emitted.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.UserSubsidyRecord
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChatViewModelGetFemaleUserSubsilyFlow1Closure1x1(
    private val liveRequestCallbackV2: ToastResponseCallback<UserSubsidyRecord>
) : suspend (FlowCollector<GamResponse<UserSubsidyRecord>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<UserSubsidyRecord>>, err: Throwable) {
        liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(err))
    }
}
