/*
 * Converts a throwable from a BannerResponse flow into an error post on the ResponseCallback; as a
 * suspend function of collector and throwable, it fits Flow.catch.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class VoicePartyViewModelGetBannerDataClosure1x1(
    private val liveRequestCallback: ResponseCallback<BannerResponse>,
) : suspend (FlowCollector<GamResponse<BannerResponse>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<GamResponse<BannerResponse>>,
        throwable: Throwable
    ) {
            // Posts the fixed code -1000 paired with the message that ErrorConverter derives from
            // the throwable.
            liveRequestCallback.postValue(
                -1000,
                HttpManager.ErrorConverter.getErrorMessage(throwable)
            )
    }
}
