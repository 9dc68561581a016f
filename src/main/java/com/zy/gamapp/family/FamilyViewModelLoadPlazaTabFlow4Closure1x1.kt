package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse

/**
 * Merges banner data into the tab response; the tab response is always returned, with or without
 * banners.
 */
internal class FamilyViewModelLoadPlazaTabFlow4Closure1x1 :
    suspend (GamResponse<PlazaTab>, GamResponse<FamilyBanner>) -> GamResponse<PlazaTab> {
    override suspend fun invoke(
        tabResponse: GamResponse<PlazaTab>,
        bannerResponse: GamResponse<FamilyBanner>,
    ): GamResponse<PlazaTab> {
        if (
            tabResponse.resultCode == 0 &&
            bannerResponse.resultCode == 0 &&
            bannerResponse.data?.appBannerList != null
        ) {
            // Throws if a successful tab response has null data, since the banner list is assigned
            // through a non-null assertion.
            tabResponse.data!!.appBannerList = bannerResponse.data?.appBannerList!!
        }
        return tabResponse
    }
}
