/*
 * Handles failure of the new member application flow: the thrown error is converted to a message
 * and posted with code -1000 to the callback that expects ApplyRecordWrap responses.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelLoadNewMembersAxamineClosure1x1(val liveRequestCallback: ResponseCallback<ApplyRecordWrap>) :
    suspend (FlowCollector<GamResponse<ApplyRecordWrap>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyRecordWrap>>, it: Throwable) {
        // The collector is left unused here, so no fallback ApplyRecordWrap is emitted downstream.
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
        HttpManager.ErrorConverter.getErrorMessage(it)
    }
}
