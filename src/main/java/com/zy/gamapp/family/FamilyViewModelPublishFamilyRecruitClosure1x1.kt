/*
 * Acts as a flow catch handler: given the collector and the thrown error, it emits nothing and
 * instead posts code -1000 with the message HttpManager.ErrorConverter builds from the error.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelPublishFamilyRecruitClosure1x1(
    private val liveRequestCallback: ResponseCallback<FamilyRecruit>
) : suspend (FlowCollector<GamResponse<FamilyRecruit>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyRecruit>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
