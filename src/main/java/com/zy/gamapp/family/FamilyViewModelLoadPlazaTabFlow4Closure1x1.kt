/*
 * Merges a plaza-tab response with a family-banner response by copying the banner list into the
 * tab data only when both succeeded. The tab response object is changed in place and returned.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse

internal class FamilyViewModelLoadPlazaTabFlow4Closure1x1 :
    suspend (GamResponse<PlazaTab>, GamResponse<FamilyBanner>) -> GamResponse<PlazaTab> {
    override suspend fun invoke(
        tabResponse: GamResponse<PlazaTab>,
        bannerResponse: GamResponse<FamilyBanner>,
    ): GamResponse<PlazaTab> {
        if (
            tabResponse.resultCode == 0 &&
            tabResponse.data != null &&
            bannerResponse.resultCode == 0 &&
            bannerResponse.data?.appBannerList != null
        ) {
            // The banner list is only assigned when the successful tab response carries data.
            tabResponse.data!!.appBannerList = bannerResponse.data?.appBannerList!!
        }
        // The tab response is returned even when the banner call failed, so a banner error never
        // hides the tab result.
        return tabResponse
    }
}
