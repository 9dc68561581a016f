/*
 * Handles errors in the setting-data flow: any exception reaches the callback as code -1000 with
 * text from HttpManager.ErrorConverter, and nothing is emitted to the collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQuerySettingDataClosure1x1(
    private val liveRequestCallback: ResponseCallback<SettingDataWrap>,
) : suspend (FlowCollector<GamResponse<SettingDataWrap>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<SettingDataWrap>>, e: Throwable) {
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
