package com.zy.gamapp.business

import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the home banner: a banner that came with data becomes the view model's banner value
 * (read later through getHomeBannerFromCache); an answer without data changes nothing.
 */
internal class BusinessViewModelGetHomeBannerClosure1x2(
    private val viewModel: BusinessViewModel
) : FlowCollector<GamResponse<BannerResponse>> {
    override suspend fun emit(value: GamResponse<BannerResponse>) {
        value.data?.let { viewModel.getBannerLiveData().postValue(it) }
    }
}
