/*
 * Matches the shape of a Flow catch handler: given the collector and the error, it turns the error
 * into a message with HttpManager.ErrorConverter and posts it to the captured callback.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Reports a failed request to the callback with code -1000.
internal class FamilyViewModelSubmitFamilySettingsClosure1x1(
    private val liveRequestCallback: ResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
    /**
     * The collector parameter is unused, so no value follows the error downstream; the callback is
     * the only place the failure shows up.
     */
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
