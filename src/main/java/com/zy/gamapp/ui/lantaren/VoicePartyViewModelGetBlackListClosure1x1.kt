/*
 * Turns a failure in a flow of Users responses into an error post on the ResponseCallback; the
 * class is a function value shaped like a Flow.catch action.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.Users
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetBlackListClosure1x1(
    private val liveRequestCallback: ResponseCallback<Users>,
) : suspend (FlowCollector<GamResponse<Users>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<Users>>,
        throwable: Throwable
    ) {
            // Sends -1000 with the message that ErrorConverter gives for this throwable.
            liveRequestCallback.postValue(
                -1000,
                HttpManager.ErrorConverter.getErrorMessage(throwable)
            )
    }
}
