/*
 * Handles an exception in the FamilyWelComeText request by reporting a failure to the callback. It
 * prints no stack trace and emits nothing into the collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetFamilyWelcomTextClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilyWelComeText>
) : suspend (FlowCollector<GamResponse<FamilyWelComeText>>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<GamResponse<FamilyWelComeText>>, e: Throwable) {
        // Code -1000 plus the converter's message for the exception.
        liveRequestCallback.postValue(
            -1000,
            HttpManager.ErrorConverter.getErrorMessage(e)
        )
    }
}
