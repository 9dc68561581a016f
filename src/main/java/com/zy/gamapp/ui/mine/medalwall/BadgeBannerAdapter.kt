/*
 * Shows each badge in a banner carousel as one image, dimmed unless the badge is unlocked (status
 * 1). onCreateHolder inflates the item layout, and onBindView picks the image source and sets the
 * opacity.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.zy.gamapp.model.responseBean.BadgeListItem
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.toImageUrl
import views.inflate
import com.zy.banner.adapter.BannerAdapter

/**
 * 勋章Banner适配器
 */
class BadgeBannerAdapter(tabs: List<BadgeListItem>) :
    BannerAdapter<BadgeListItem, BadgeBannerAdapter.BannerViewHolder>(tabs) {

    override fun onBindView(holder: BannerViewHolder, data: BadgeListItem?, position: Int, size: Int) {
     data?:return
       // For status 1, an effect URL ending in ".webp" is used as-is; the check is case-sensitive
       // and runs on the whole string. Every other case resolves iconUrl through toImageUrl.
       var imageUrl=if (data.status==1)(data.effectUrl.takeIf { !it.isNullOrEmpty()&&it.endsWith(".webp") }?:data.iconUrl.toImageUrl()) else data.iconUrl.toImageUrl()
        GlideKtxUtils.loadIcon( holder.imageView,imageUrl,holder.imageView)

        // Alpha is set on both branches because holders are reused; a dimmed holder must return to
        // full opacity.
        if (data.status==1){
            holder.imageView.alpha=1.0f
        }else{
            holder.imageView.alpha=0.38f
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = parent.inflate<View>(R.layout.item_medal_wall_banner_image)
        return BannerViewHolder(view)
    }


    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image)
    }

}
