/*
 * Binds each AirdropRecord into a row with the user's circular avatar, the record content in the
 * name field and the creation time formatted by DateUtils.
 */
package com.zy.gamapp.dialogs

import android.widget.ImageView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.gamapp.utils.DateUtils
import com.zy.gamapp.utils.ImageLoader2
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * LoadMoreModule lets the hosting list attach paged loading to this adapter.
 */
class AirdropRecordAdapter : BaseQuickAdapter<AirdropRecord, BaseViewHolder>(R.layout.dialog_airdrop_details_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AirdropRecord) {
        ImageLoader2.loadCircleAvatar(
            holder.itemView,holder.getView<ImageView>(R.id.ivHead), item.userBase.headImgUrl
        )
        // The shared item layout has gift fields that records do not fill, so each bind makes them
        // invisible.
        holder.setVisible(R.id.tvPic,false)
        holder.setVisible(R.id.ivGift,false)
        holder.setVisible(R.id.tvGiftName,false)
        holder.setText(R.id.tvNickName,item.content)
        holder.setText(R.id.tvTime, DateUtils.formatTime(item.createdTime))

    }
}
