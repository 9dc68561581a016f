/*
 * Turns a failure in the family-settings flow into a callback post, using the same shape as the
 * Flow catch block.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilySettingsClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilySettingWrap>
) : suspend (FlowCollector<GamResponse<FamilySettingWrap>>, Throwable) -> Unit {
    /**
     * Only the callback learns of the error, because this method emits nothing to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilySettingWrap>>, e: Throwable) {
        // The message comes from HttpManager.ErrorConverter and is sent with the fixed code -1000.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
