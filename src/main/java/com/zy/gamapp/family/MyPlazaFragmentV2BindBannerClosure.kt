/*
 * Banner adapter that loads each slide's cover image into its holder's image view, using the plaza
 * fragment as the load context.
 */
package com.zy.gamapp.family

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.bean.BannerBean

class MyPlazaFragmentV2BindBannerClosure(val appBannerList: ArrayList<BannerBean>, private val owner: MyPlazaFragmentV2) :
    BannerImageAdapter<BannerBean>(appBannerList) {

    /**
     * The image comes from appBannerList by position, not from the bean parameter; a null cover
     * URL is passed on as an empty string.
     */
    override fun onBindView(holder: BannerImageHolder, bean: BannerBean, position: Int, viewType: Int) {
        GlideKtxUtils.loadImage(
            owner,
            appBannerList[position].coverImageUrl ?: "",
            holder.imageView
        )
    }

}
