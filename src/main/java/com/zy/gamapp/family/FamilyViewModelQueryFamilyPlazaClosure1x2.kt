/*
 * Error handler for the combined plaza request. Any exception is turned into a message and posted
 * to the callback with code -1000, and nothing is emitted to the collector it receives.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyPlazaClosure1x2(private val liveRequestCallback: ResponseCallback<Families>) : suspend (FlowCollector<GamResponse<Families>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>, e: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
        HttpManager.ErrorConverter.getErrorMessage(e)
    }
}
