/*
 * Collects NobleRightCard responses and passes each one to the request callback, then also posts
 * its data to the view model's nobleRightCardLvieData.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetMyNobleDetailClosure1x2(
    private val liveRequestCallback: ResponseCallback<NobleRightCard>,
    private val viewModel: BusinessViewModel
) : FlowCollector<GamResponse<NobleRightCard>> {
    override suspend fun emit(value: GamResponse<NobleRightCard>) {
        liveRequestCallback.postValue(value)
        // When data is null, the second post is skipped and the live data keeps its previous card.
        value.data?.let { viewModel.nobleRightCardLvieData.postValue(it) }
    }
}
