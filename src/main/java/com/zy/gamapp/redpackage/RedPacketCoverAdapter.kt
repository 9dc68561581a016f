/*
 * Supplies the pages of a red-packet cover banner, one page per CoverItem, each inflated from a
 * view binding held in CoverViewHolder. Every page shows the current user's avatar and name from
 * the UserInfo singleton as the sender. The cover item decides only the background images, the
 * star effect and the cover name.
 */
package com.zy.gamapp.redpackage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.youth.banner.adapter.BannerAdapter
import com.zy.gamapp.base.loadAvatarUrl
import com.zy.gamapp.databinding.ItemRedPacketCoverBannerBinding
import com.zy.gamapp.family.CoverItem
import com.zy.gamapp.utils.ImageLoader2

class RedPacketCoverAdapter(coverItems: List<CoverItem>) :
    BannerAdapter<CoverItem, RedPacketCoverAdapter.CoverViewHolder>(coverItems) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CoverViewHolder {
        // The binding is inflated without attaching to parent because the banner's RecyclerView
        // attaches the holder view itself.
        val itemView = ItemRedPacketCoverBannerBinding.inflate(
            LayoutInflater.from(
                parent?.context
            ), parent, false
        )
        return CoverViewHolder(itemView)
    }

    override fun onBindView(
        holder: CoverViewHolder,
        data: CoverItem,
        position: Int,
        pageSize: Int,
    ) {
        holder.binding.apply {
            avatar.loadAvatarUrl(UserInfo.getInstance().avatar)
            converFrameLayout.isVisible = true
            nameSnatchRedPacket.text = "${UserInfo.getInstance().name}发的红包"
            // An id of -1 picks local backgrounds and hides the star effect. Any other id shows
            // the star effect and sets a local cover image, which stays until the decorate image
            // loaded into the same view replaces it.
            if (data.id == -1) {
                redPacketStarEffect.isVisible = false
                redPacketBgIv.setImageResource(R.drawable.zentetec_red_packet_bg)
                redPacketBgBottomIv.setImageResource(R.mipmap.zentetec_red_packet_default_down)
                coverName.text = data.name
            } else {
                redPacketStarEffect.isVisible = true
                redPacketBgIv.setImageResource(R.mipmap.zentetec_red_packet_banner_cover)
                redPacketBgBottomIv.setImageResource(R.mipmap.zentetec_red_redpacket_bottom_bg)
                ImageLoader2.loadImage(holder.itemView, redPacketBgIv, data.decorateResource.displayUrl)
                coverName.text = data.name
            }
        }
    }

    class CoverViewHolder(val binding: ItemRedPacketCoverBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
