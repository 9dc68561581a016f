/*
 * Binds each TemplateDetail into one item_airdrop_pic cell, showing the gift image, its unit price
 * as text and its count.
 */
package com.zy.gamapp.dialogs

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.TemplateDetail
import com.zy.gamapp.utils.ImageLoader2

class AirdropPicAdapter:BaseQuickAdapter<TemplateDetail, BaseViewHolder>(R.layout.item_airdrop_pic) {
    override fun convert(holder: BaseViewHolder, item: TemplateDetail) {
        ImageLoader2.loadImage(
            holder.itemView,holder.getView<ImageView>(R.id.ivGift),
            item.giftImgUrl
        )
        holder.setText(R.id.tvPic,item.giftUnitPrice)
        // The count gets an X prefix, so a giftCount of 3 shows as "X3".
        holder.setText(R.id.tvNum,"X${item.giftCount}")
    }
}
