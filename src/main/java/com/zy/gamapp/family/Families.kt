/*
 * Holds one plaza page of families with the banner list and direct-join value the server sends.
 * addHeaderBanner turns appBannerList into a header: it inflates a banner row, pads it, gives it
 * an image adapter and a click route, and adds it to the adapter's headers.
 */
package com.zy.gamapp.family

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.banner.adapter.BannerImageAdapter
import com.zy.banner.holder.BannerImageHolder
import com.zy.gamapp.databinding.RecyclerviewPlazaItemBannerBinding
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.bean.BannerBean

/**
 * A page of families of the plaza, with its banners.
 */
data class Families(
    val families: ArrayList<Family>,
    var appBannerList: ArrayList<BannerBean>,
    val isDirectjoin: Int
) {
    /** Shows the banners above the plaza list, [bottom] px above its first row. */
    fun addHeaderBanner(adapter: BaseQuickAdapter<*, *>, inflater: LayoutInflater, recyclerView: RecyclerView, bottom: Int) {
        // Inflated without attaching, because the adapter's header container takes the view
        // instead of recyclerView.
        val view = RecyclerviewPlazaItemBannerBinding.inflate(inflater, recyclerView, false)
        // Only the bottom padding is set, which opens a gap of bottom px between the banner and
        // the first list row.
        view.root.setPadding(0, 0, 0, bottom)
        // The adapter reads appBannerList once here, so replacing the list later does not change
        // banners already shown.
        view.banner.setAdapter(object : BannerImageAdapter<BannerBean>(appBannerList) {
            override fun onBindView(holder: BannerImageHolder, data: BannerBean?, position: Int, size: Int) {
                // A null item passes a null URL to the image loader.
                GlideKtxUtils.loadImage(recyclerView, data?.coverImageUrl, holder.imageView)
            }
        })
        // Only BannerBean items are routed, and any other data is ignored. Each call adds another
        // header, so calling it twice shows two banners.
        view.banner.setOnBannerListener { data, _, _ ->
            if (data is BannerBean) Router.bannerJump(recyclerView.context, data)
        }
        adapter.addHeaderView(view.root)
    }
}
