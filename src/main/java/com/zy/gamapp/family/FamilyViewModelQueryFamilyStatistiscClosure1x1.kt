package com.zy.gamapp.family

import com.blankj.utilcode.util.GsonUtils
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.bean.BannerBean

/**
 * Attaches the banner list to the statistics data when both requests succeeded.
 */
internal class FamilyViewModelQueryFamilyStatistiscClosure1x1 :
    suspend (GamResponse<DataWrap>, GamResponse<FamilyBanner>) -> GamResponse<DataWrap> {
    override suspend fun invoke(
        statisticsResponse: GamResponse<DataWrap>,
        bannerResponse: GamResponse<FamilyBanner>
    ): GamResponse<DataWrap> {
        // Banners are attached only when both result codes are 0 and banner data exists; otherwise
        // statisticsResponse is returned untouched.
        if (statisticsResponse.resultCode == 0 && bannerResponse.resultCode == 0 && bannerResponse.data != null) {
            // Builds an empty Families by parsing "{}" with Gson.
            val family = GsonUtils.fromJson("{}", Families::class.java)
            // A null banner list is replaced by an empty one, so appBannerList is never null here.
            val list: ArrayList<BannerBean> = if (bannerResponse.data!!.appBannerList == null) {
                ArrayList()
            } else {
                bannerResponse.data!!.appBannerList!!
            }
            family.appBannerList = list
            // This assumes statisticsResponse.data is not null when its result code is 0; a null would
            // throw.
            statisticsResponse.data!!.famlies = family
        }
        return statisticsResponse
    }
}
