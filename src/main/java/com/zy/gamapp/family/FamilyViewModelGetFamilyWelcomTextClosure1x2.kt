/*
 * Forwards each FamilyWelComeText response the flow emits to the callback as a single value, using
 * postValue's response-taking form.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelGetFamilyWelcomTextClosure1x2(
    private val liveRequestCallback: ResponseCallback<FamilyWelComeText>
) : FlowCollector<GamResponse<FamilyWelComeText>> {

    override suspend fun emit(value: GamResponse<FamilyWelComeText>) {
        liveRequestCallback.postValue(value)
    }
}
