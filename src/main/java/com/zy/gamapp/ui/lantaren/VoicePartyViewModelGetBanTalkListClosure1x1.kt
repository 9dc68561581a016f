/*
 * Converts a failure in a flow of UsersBanTalk responses into an error post on the
 * ResponseCallback; its (collector, throwable) function type matches a Flow.catch action.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.UsersBanTalk
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetBanTalkListClosure1x1(
    private val liveRequestCallbackV2: ResponseCallback<UsersBanTalk>,
) : suspend (FlowCollector<GamResponse<UsersBanTalk>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<UsersBanTalk>>,
        throwable: Throwable
    ) {
            // Reports the code -1000 with the message that HttpManager.ErrorConverter produces for
            // the throwable.
            liveRequestCallbackV2.postValue(
                -1000,
                HttpManager.ErrorConverter.getErrorMessage(throwable)
            )
    }
}
