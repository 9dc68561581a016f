/*
 * Banner adapter that loads each banner's cover image into the holder's image view, with image
 * loading tied to the fragment.
 */
package com.zy.gamapp.family

import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.bean.BannerBean

class UniversalPlazaFragmentBindBannerClosure(
    private val appBannerList: ArrayList<BannerBean>,
    private val fragment: UniversalPlazaFragment,
) : com.zy.banner.adapter.BannerImageAdapter<BannerBean>(appBannerList) {
    override fun onBindView(
        holder: com.zy.banner.holder.BannerImageHolder,
        bannerBean: BannerBean?,
        position: Int,
        size: Int,
    ) {
        // The URL is read from appBannerList by position, not from the bannerBean parameter.
        val imgUrl = appBannerList[position].coverImageUrl
        GlideKtxUtils.loadImage(
            fragment,
            imgUrl,
            holder.imageView
        )
    }

}
