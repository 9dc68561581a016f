package com.zy.gamapp.family

import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.bean.BannerBean

class UniversalPlazaFragmentBindBannerClosure(
    private val appBannerList: ArrayList<BannerBean>,
    private val fragment: UniversalPlazaFragment,
) : ze.b_2<BannerBean>(appBannerList) {
    override fun onBindView(
        holder: bf.a_2,
        bannerBean: BannerBean?,
        position: Int,
        size: Int,
    ) {
        // Reads the URL from the list by position and ignores the bannerBean argument.
        val imgUrl = appBannerList[position].coverImageUrl
        // Loads through the fragment so image loading is tied to the fragment's lifecycle.
        GlideKtxUtils.loadImageInFragment(
            fragment,
            imgUrl,
            holder.a
        )
    }

}
