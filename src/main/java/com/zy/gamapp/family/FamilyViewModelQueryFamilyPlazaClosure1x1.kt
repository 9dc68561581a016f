/*
 * Merges banner data into the plaza response and returns that same response object, changed in
 * place, whatever the result codes.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse

/** Copies the banner list into the plaza response when both requests succeeded. */
class FamilyViewModelQueryFamilyPlazaClosure1x1 : suspend (GamResponse<Families>, GamResponse<FamilyBanner>) -> GamResponse<Families> {
    override suspend fun invoke(response: GamResponse<Families>, bannerResponse: GamResponse<FamilyBanner>): GamResponse<Families> {
        if (response.resultCode == 0 && bannerResponse.resultCode == 0) {
            // Null banner data or a null appBannerList leaves the plaza list as it was rather than
            // clearing it.
            bannerResponse.data?.let { data ->
                data.appBannerList?.let {
                    response.data!!.appBannerList = it
                }
            }
        }
        return response
    }
}
