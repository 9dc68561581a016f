/*
 * Forwards each GamResponse<ApplyRecordWrap> from the new member application flow unchanged to
 * liveRequestCallback.postValue, one call per emission.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelLoadNewMembersAxamineClosure1x2(val liveRequestCallback: ResponseCallback<ApplyRecordWrap>) :
    FlowCollector<GamResponse<ApplyRecordWrap>> {
    override suspend fun emit(value: GamResponse<ApplyRecordWrap>) {
        liveRequestCallback.postValue(value)
    }
}
