/*
 * Accepts a Throwable from a GamResponse<BannerResponse> flow and does nothing with it, so no
 * callback is posted and collector receives no value.
 */
package com.zy.gamapp.business

import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no callback, unlike the other handlers, which is why a failure here reaches no one.
 */
internal class BusinessViewModelGetHomeBannerClosure1x1 :
    suspend (FlowCollector<GamResponse<BannerResponse>>, Throwable) -> Unit {
    // Failures of the banner request are ignored.
    override suspend fun invoke(collector: FlowCollector<GamResponse<BannerResponse>>, error: Throwable) {
    }
}
