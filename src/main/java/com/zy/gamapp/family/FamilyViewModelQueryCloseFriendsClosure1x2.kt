/*
 * Hands every GamResponse<CloseFriendsResponse> the flow emits to the callback's postValue
 * unchanged, one post per emission in the order the emissions arrive.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

//密友信息
class FamilyViewModelQueryCloseFriendsClosure1x2(private val liveRequestCallback: ResponseCallback<CloseFriendsResponse>) :
    FlowCollector<GamResponse<CloseFriendsResponse>> {
    override suspend fun emit(value: GamResponse<CloseFriendsResponse>) {
        liveRequestCallback.postValue(value)
    }
}
