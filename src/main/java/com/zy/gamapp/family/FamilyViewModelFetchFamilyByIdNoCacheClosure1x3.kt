/*
 * Collects each family response into liveRequestCallback: a response with data is posted whole;
 * otherwise its result code and message are posted, with a missing message sent as an empty
 * string.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelFetchFamilyByIdNoCacheClosure1x3(
    private val liveRequestCallback: ResponseCallback<FamilyWrap>
) : FlowCollector<GamResponse<FamilyWrap>> {
    override suspend fun emit(value: GamResponse<FamilyWrap>) {
        if (value.data != null) {
            liveRequestCallback.postValue(value)
        } else {
            liveRequestCallback.postValue(value.resultCode, value.resultInfo ?: "")
        }
    }

}
