/*
 * Banner adapter that loads each item's cover image into its holder through Glide helpers tied to
 * the owning fragment.
 */
package com.zy.gamapp.family

import com.zy.banner.adapter.BannerImageAdapter
import com.zy.banner.holder.BannerImageHolder
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.bean.BannerBean

class BottomSheetUserManagerCenterDialogFragmentSetupBannerClosure(
    private val appBannerList: ArrayList<BannerBean>,
    private val owner: BottomSheetUserManagerCenterDialogFragment
) :
    BannerImageAdapter<BannerBean>(appBannerList) {

    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        // Reads the item by position from the constructor list, not from the data argument, so
        // position must index appBannerList.
        val imageUrl = appBannerList[position].coverImageUrl
        val imageView = holder.imageView
        GlideKtxUtils.loadImage(owner, imageUrl, imageView)
    }
}
