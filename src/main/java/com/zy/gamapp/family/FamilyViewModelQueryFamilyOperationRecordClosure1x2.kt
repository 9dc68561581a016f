/*
 * Forwards each operation-record response to the given callback through postValue, success or
 * failure alike, without looking at resultCode or data.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyOperationRecordClosure1x2(private val liveRequestCallback: ResponseCallback<FamilyOperationRecords>) : FlowCollector<GamResponse<FamilyOperationRecords>> {
    override suspend fun emit(response: GamResponse<FamilyOperationRecords>) {
        liveRequestCallback.postValue(response)
    }
}
